/*
 * Lifecycle listener that removes the given observer from its registry on the destroy event and
 * ignores every other event.
 */
package unnamed;

public final class LifecycleRemover implements EventListener {
    public final ObserverRegistry owner;
    public final RegisteredObserver observer;

    public LifecycleRemover(ObserverRegistry owner, RegisteredObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(ViewHost source, EventRouter.Event event) {
        ObserverRegistry lifecycle = this.owner;
        // getClass() makes a null owner fail at once with NullPointerException.
        lifecycle.getClass();
        if (event == EventRouter.Event.ON_DESTROY) {
            lifecycle.removeObserver(observer);
        }
    }
}
