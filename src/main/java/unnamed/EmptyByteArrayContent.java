/*
 * Byte content whose getBytes always returns the codec's encoding of the empty string, not the
 * array passed to the constructor.
 */
package unnamed;

public final class EmptyByteArrayContent extends ByteArrayContent {

    @Override
    public final byte[] getBytes() {
        return Utf8Codec.encode("");
    }

    public EmptyByteArrayContent(byte[] bytes) {
        super(bytes);
    }
}
