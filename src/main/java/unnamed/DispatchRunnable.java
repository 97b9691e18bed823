/*
 * Defers delivery of one event. When run, it asks the owner for its dispatcher at that moment and
 * dispatches the stored event.
 */
package unnamed;

// Runnable wrapper: DispatchHost owner + DispatchEvent event
public final class DispatchRunnable implements Runnable {
    public final DispatchHost owner;
    public final DispatchEvent event;

    public DispatchRunnable(DispatchHost owner, DispatchEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        DispatchEvent event = this.event;
        this.owner.getDispatcher().dispatch(event);
    }
}
