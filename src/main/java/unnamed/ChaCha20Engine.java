/*
 * Sets up the sixteen-word ChaCha20 starting block from the key held by the base decoder, a block
 * counter and a 96-bit nonce.
 */
package unnamed;

public final class ChaCha20Engine extends ByteDecoder {
    public ChaCha20Engine(byte[] key, int initialCounter) {
        super(key, initialCounter);
    }

    @Override
    public final int getNonceLength() {
        return 12;
    }

    @Override
    public final int[] createInitialBlock(int[] intNonce, int counter) {
        // The nonce arrives as three words and any other length is rejected. The message reports
        // words times 32, so a two-word nonce reads as 64-bit.
        if (intNonce.length != 12 / 4) {
            throw new IllegalArgumentException(
                String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", intNonce.length * 32)
            );
        }
        // Block layout: constants, 8 key words, counter at 12, nonce from 13.
        int[] block = new int[16];
        int pos = 0;
        System.arraycopy(ChaChaConstants.INITIAL_STATE, 0, block, pos, ChaChaConstants.INITIAL_STATE.length);
        pos += ChaChaConstants.INITIAL_STATE.length;
        // Key words follow the constants, but the counter and nonce sit at fixed indices 12 and
        // 13, so the layout holds only while INITIAL_STATE has four words.
        System.arraycopy(key, 0, block, pos, 8);
        block[12] = counter;
        System.arraycopy(intNonce, 0, block, 13, intNonce.length);
        return block;
    }
}
