/*
 * Holds the state for size tracking: a callback, a float ring buffer and a moving-statistics
 * window both sized by n, a float value seeded from n2, and a dirty flag with a pending value.
 */
package unnamed;

public final class SizedCache {
    public final SizeCallback callback;
    public boolean dirty;
    public final FloatRingBuffer entryCache;
    public final ParcelableFloatValue ratioCache;
    public final MovingStatistics policy;
    public Object pendingValue;

    public SizedCache(int n, float n2, SizeCallback callback) {
        this.callback = callback;
        this.entryCache = new FloatRingBuffer(n);
        this.ratioCache = new ParcelableFloatValue(n2);
        // The window length equals the ring buffer capacity n, so both cover the same number of
        // samples.
        this.policy = new MovingStatistics(n, 30, 100);
    }
}
