/*
 * Undoes a listener registration: dispose removes the listener captured at construction from the
 * owner's listener collection.
 */
package unnamed;

public final class ListenerDisposable implements DisposableResource {
    public final ActionHost owner;
    public final ActionHost.Listener listener;

    public ListenerDisposable(ActionHost owner, ActionHost.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.owner.listeners.removeListener(listener);
    }
}
