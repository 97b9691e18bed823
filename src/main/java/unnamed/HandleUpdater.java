/*
 * Calling update removes the stored observer from the global registry by replacing the registry's
 * observer collection with one that lacks it.
 */
package unnamed;

public final class HandleUpdater {
    public final ObserverFunction observer;

    public HandleUpdater(ObserverFunction observer) {
        this.observer = observer;
    }

    public final void update() {
        ObserverFunction observer = this.observer;
        // The shared lock covers the read and the write of the field, so concurrent removals are
        // not lost.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = CollectionExtensions.minus(ObserverRegistry.observers, observer);
            Unit unit = Unit.INSTANCE;
        }
    }
}
