/*
 * Declares a byte source with buffered reads: requesting, skipping, peeking, single bytes and
 * reading into a sink.
 */
package unnamed;

public interface BufferSource extends ByteSource {

    BufferState buffer();

    boolean request(long byteCount);

    void skipBytes(long byteCount);

    byte readByte();

    PeekSource peek();

    long readInto(ByteSink sink);

    boolean exhausted();

}
