/*
 * XChaCha20 engine with 24-byte nonces. It derives a subkey from the key and the nonce with
 * HChaCha20, then lays out a 16-word state of constants, subkey, counter, a zero word and the
 * nonce's last two words.
 */
package unnamed;

public final class XChaCha20Engine extends ByteDecoder {

    public XChaCha20Engine(byte[] key, int initialCounter) {
        super(key, initialCounter);
    }

    @Override
    public final int getNonceSize() {
        return 24;
    }

    @Override
    public final int[] createInitialState(int[] nonceAsInts, int initialCounter) {
        if (nonceAsInts.length != 6) {
            // Six ints equal 192 bits; a 3-int nonce, for example, is reported as a 96-bit nonce.
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonceAsInts.length * 32));
        }

        int[] state = new int[16];

        int[] subKey = HChaCha20.hChaCha20(key, nonceAsInts);

        System.arraycopy(HChaCha20.SIGMA, 0, state, 0, HChaCha20.SIGMA.length);

        System.arraycopy(subKey, 0, state, HChaCha20.SIGMA.length, 8);

        // Counter, then the last two words of the nonce
        state[12] = initialCounter;
        state[13] = 0;
        state[14] = nonceAsInts[4];
        state[15] = nonceAsInts[5];

        return state;
    }
}
