/*
 * Serves a byte buffer as a readable source: each read hands the sink up to a requested number of
 * bytes from the current position, and no timeout applies.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements FileSource {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // Slicing gives a buffer whose position starts at zero and whose capacity is the remaining
        // bytes, so size counts only those.
        byteBuffer = byteBuffer.slice();
        this.buffer = byteBuffer;
        this.size = byteBuffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(long j, SinkBuffer sink) {
        ByteBuffer byteBuffer = this.buffer;
        // Returns -1 once the position has reached the end.
        if (byteBuffer.position() == this.size) {
            return -1;
        }
        // The new limit is the position plus the smaller of the request and what remains; e.g.
        // position 10, size 16, request 100 gives limit 16.
        int position = (int) (((long) byteBuffer.position()) + Math.min(j, (long) (this.size - byteBuffer.position())));
        int i = this.size;
        if (position > i) {
            position = i;
        }
        ((Buffer) byteBuffer).limit(position);
        return sink.write(byteBuffer);
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }
}
