/*
 * Defers registering a change listener: when run, it adds the captured listener to the captured
 * owner's listeners collection, with no duplicate check of its own.
 */
package unnamed;

public final class AddListenerTask implements Runnable {

    public final ListenerOwner owner;

    public final ChangeListener listener;

    public AddListenerTask(ListenerOwner mng, ChangeListener lsn) {
        this.owner = mng;
        this.listener = lsn;
    }

    @Override
    public final void run() {
        ChangeListener changeListener = this.listener;
        ListenerOwner listenerOwner = this.owner;
        listenerOwner.listeners.add(changeListener);
    }
}
