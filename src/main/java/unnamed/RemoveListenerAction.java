/*
 * A completion callback that removes one listener from its owner's registry list. The Throwable
 * argument is cast but not used, so removal happens whether or not a failure is passed.
 */
package unnamed;

public final class RemoveListenerAction implements Function1 {
    public final ListenerRegistry.Listener callback;
    public final ListenerOwner owner;

    public RemoveListenerAction(ListenerOwner owner, ListenerRegistry.Listener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ListenerOwner listenerOwner = this.owner;
        ListenerRegistry.Listener listener = this.callback;
        Throwable th = (Throwable) obj;
        listenerOwner.registry.listeners.remove(listener);
        return Unit.INSTANCE;
    }
}
