/*
 * Binder stub registered under the clear-restore-credential callback interface descriptor, keeping
 * the boolean completion source passed in.
 */
package unnamed;

public final class ClearRestoreCredentialCallbackStub extends ParcelableStub {
    public final CompletionSource<Boolean> resultSource;

    public ClearRestoreCredentialCallbackStub(CompletionSource<Boolean> resultSource) {
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback");
        this.resultSource = resultSource;
    }
}
