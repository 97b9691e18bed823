/*
 * When run, reads the holder's callback at that moment and, if one is set, notifies it with the
 * priority captured at construction; if none is set, nothing happens.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackHost.Holder owner;
    public final int priority;

    public CallbackRunnable(CallbackHost.Holder owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallbackSource.Listener listener = this.owner.callback;
        if (listener != null) {
            listener.onChanged(this.priority);
        }
    }
}
