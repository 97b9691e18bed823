/*
 * Holds five optional no-argument callbacks; the constructor ignores its owner argument, so each
 * field keeps its null initializer.
 */
package unnamed;

public final class Callbacks {
    public final Function0<Unit> onSuccess = null;
    public final Function0<Unit> onError = null;
    public final Function0<Unit> onCancel = null;
    public final Function0<Unit> onRetry = null;
    public final Function0<Unit> onDismiss = null;

    public Callbacks(CallbackOwner owner) {
    }
}
