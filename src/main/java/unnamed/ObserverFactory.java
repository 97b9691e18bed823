/*
 * Wraps flows in DistinctFlow without stacking a second identical wrapper, and holds two shared
 * singleton instances.
 */
package unnamed;

public final class ObserverFactory {
    public static final KeySelectors dispatcherSingleton;
    public static final EquivalenceChecks mainSingleton;

    public static final DistinctFlow getOrCreateWrapper(SourceFlow source, Function1 onValue, Function2 merger) {
        // An existing DistinctFlow is returned unchanged only when both functions are the very
        // same instances (reference equality). Otherwise even a DistinctFlow gets wrapped again.
        if (source instanceof DistinctFlow) {
            DistinctFlow wrapper = (DistinctFlow) source;
            if (wrapper.keySelector == onValue && wrapper.areEquivalent == merger) {
                return wrapper;
            }
        }
        return new DistinctFlow(source, onValue, merger);
    }

    static {
        // Both singletons are created once, when the class loads.
        dispatcherSingleton = new KeySelectors(2);
        mainSingleton = new EquivalenceChecks(1);
    }
}
