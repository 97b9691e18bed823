/*
 * Declares a closable source whose read takes a BufferState sink and a byte count.
 */
package unnamed;

public interface ByteSource extends java.lang.AutoCloseable {
    long read(final BufferState sink, long byteCount);
}
