/*
 * Sink that discards every write by skipping the given byte count from the source; flush and close
 * do nothing, and timeout returns Timeout.NONE.
 */
package unnamed;

public final class NullSink implements RawSink {

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(long byteCount, SinkBuffer source) {
        source.getClass();
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
