/*
 * Runnable that drains the owning Dispatcher through the static Dispatcher.drain each time it
 * runs.
 */
package unnamed;

public final class RunnableAdapter implements Runnable {
    public final Dispatcher owner;

    public RunnableAdapter(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Dispatcher.drain(owner);
    }
}
