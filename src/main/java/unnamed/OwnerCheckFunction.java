/*
 * Always returns null; when the owner resolves, it also walks down to the host's coroutine
 * dispatcher.
 */
package unnamed;

public final class OwnerCheckFunction implements Function0 {
    public final OwnerState owner;

    public OwnerCheckFunction(OwnerState ownerState) {
        this.owner = ownerState;
    }

    @Override
    public final Object invoke() {
        OwnerState ownerState = this.owner;
        if (OwnerUtils.getOwnerOrNull(ownerState) != null) {
            // The getClass call forces each link to be dereferenced, so a null host,
            // dispatchCoroutine or dispatcher throws NullPointerException.
            ownerState.host.dispatchCoroutine.coroutineDispatcher.getClass();
        }
        return null;
    }
}
