/*
 * Binder callback stub for the named restore credential interface, holding a sink typed for
 * RestoreCredentialResult values.
 */
package unnamed;

public final class RestoreCredentialCallback extends CallbackBinderStub {
    public final ResultSink<RestoreCredentialResult> callback;

    public RestoreCredentialCallback(ResultSink<RestoreCredentialResult> callback) {
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.IGetRestoreCredentialCallback");
        this.callback = callback;
    }
}
