/*
 * Hands the byte array to the base class and supplies it with ChaCha20Engine decoders built from a
 * state and starting sequence.
 */
package unnamed;

public final class BytesSourceDecoder extends ByteDecoderBase {

    @Override
    public final ByteDecoder createDecoder(byte[] state, int startingSequence) {
        return new ChaCha20Engine(state, startingSequence);
    }

    public BytesSourceDecoder(byte[] arr) {
        super(arr);
    }
}
