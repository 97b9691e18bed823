package unnamed;

/**
 * Keeps index samples, value samples and moving statistics over the indices in step.
 */
public final class RollingWindowBuffer {

    public final ClickCounterState indexBuffer;
    public final ClickCounterState valueBuffer;
    public final MovingStatistics windowStats;
    public boolean dirty;
    public Object lastValue;

    public RollingWindowBuffer(int bufferSize, int windowSize) {
        indexBuffer = new ClickCounterState(bufferSize);
        valueBuffer = new ClickCounterState(windowSize);
        windowStats = new MovingStatistics(bufferSize, 30, 100);
    }

    /**
     * Appends an index and its value.
     *
     * @param indexMs index to append; must be non-negative.
     * @param bitmask value stored alongside the index.
     */
    public final void pushSamples(int indexMs, int bitmask) {
        // A negative index fails the check; if that check returns, the sample is still appended.
        if (!(indexMs >= 0.0f)) {
            IndexChecks.fail("Index should be non-negative (" + indexMs + ")");
        }
        // All three buffers are updated per call, in order, so they stay aligned.
        indexBuffer.add(indexMs);
        windowStats.record(indexMs);
        valueBuffer.add(bitmask);
    }
}
