/*
 * Adapts a buffered source to java.io.InputStream. available and both read methods first ask
 * isClosed and call Errors.fail when it returns true; otherwise they serve bytes from the source's
 * buffer. close closes the source without consulting isClosed.
 */
package unnamed;

import java.io.InputStream;

public final class SourceInputStream
extends InputStream {
    public final Function0<Boolean> isClosed;
    public final BufferedSourceImpl source;

    public SourceInputStream(Function0 isClosed, BufferedSourceImpl source) {
        this.isClosed = isClosed;
        this.source = source;
    }

    @Override
    public final int available() {
        if (!this.isClosed.invoke().booleanValue()) {
            // Counts only bytes already buffered, capped at Integer.MAX_VALUE because the size is
            // a long.
            return (int)Math.min(this.source.buffer.size, 2147483647L);
        }
        Errors.fail("Underlying source is closed.");
        return 0;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read() {
        if (!this.isClosed.invoke().booleanValue()) {
            BufferedSourceImpl source = this.source;
            if (source.exhausted()) {
                return -1;
            }
            // Masking turns a byte like -1 into 255, which leaves -1 to mean end of stream.
            return source.readByte() & 0xFF;
        }
        Errors.fail("Underlying source is closed.");
        return 0;
    }

    @Override
    public final int read(byte[] sink, int offset, int count) {
        if (!this.isClosed.invoke().booleanValue()) {
            RangeChecks.checkOffsetAndCount(sink.length, offset, count);
            int end = count + offset;
            RangeChecks.checkRange(sink.length, offset, end);
            BufferedSourceImpl source = this.source;
            SegmentBuffer buffer = source.buffer;
            // Refill the buffer from upstream when it is empty
            if (buffer.size == 0L && source.upstream.read(buffer, 8192L) == -1L) {
                return -1;
            }
            // Copies at most min(count, buffered) bytes after a refill of up to 8192, so a call
            // may return fewer than asked. The third argument is an end index: offset 4, count 100
            // and 30 buffered give 34.
            return buffer.read(sink, offset, (int)Math.min(end - offset, buffer.size) + offset);
        }
        Errors.fail("Underlying source is closed.");
        return 0;
    }

    @Override
    public final String toString() {
        return this.source + ".asInputStream()";
    }
}
