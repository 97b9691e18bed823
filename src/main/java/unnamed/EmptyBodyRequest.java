/*
 * Request content whose contentBytes returns ByteStrings.decode of a constant string, independent
 * of the body passed to the constructor.
 */
package unnamed;

public final class EmptyBodyRequest extends ByteArrayContent {
    @Override
    public final byte[] contentBytes() {
        return ByteStrings.decode("");
    }

    public EmptyBodyRequest(byte[] body) {
        super(body);
    }
}
