/*
 * Binder stub that holds a completion sink. Its constructor attaches itself under a fixed
 * interface descriptor.
 */
package unnamed;

public final class Fido2AppCallbacksStub extends BinderStubBase {
    public final CompletionSink callbacks;

    public Fido2AppCallbacksStub(CompletionSink callbacks) {
        this.callbacks = callbacks;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
