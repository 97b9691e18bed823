/*
 * Encrypts a buffer with a ChaCha20-style stream cipher. The constructor requires a 32-byte key
 * and turns it into ints with jw1.e. encrypt walks the input in 64-byte steps and hands tq0.c the
 * output, the input, a keystream block and a byte count. Subclasses supply the round function and
 * the nonce length they accept. Checked exceptions pass through rethrow unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher {
    public final int[] ints;
    public final int initialCounter;

    public abstract int[] chachaRounds(int[] state, int counter);

    public abstract int nonceLength();

    public ChaCha20Cipher(byte[] key, int initialCounter) {
        try {
            if (key.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            this.ints = jw1.e(key);
            this.initialCounter = initialCounter;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void encrypt(byte[] nonce, ByteBuffer out, ByteBuffer in) {
        try {
            if (nonce.length != this.nonceLength()) {
                throw new GeneralSecurityException(n60.b(this.nonceLength(), "The nonce length (in bytes) must be "));
            }
            int inSize = in.remaining();
            // blocks counts the full 64-byte blocks, and the loop runs once more for the
            // remainder. 130 bytes give blocks = 2: two passes of 64 bytes and a final pass of 2.
            // A 128-byte input ends with a pass of 0 bytes.
            int blocks = inSize / 64;

            for (int i = 0; i < blocks + 1; ++i) {
                // Block i uses counter initialCounter + i, so the blocks of one call get distinct
                // counters.
                ByteBuffer keystream = this.keystreamBlock(nonce, this.initialCounter + i);
                if (i == blocks) {
                    tq0.c(out, in, keystream, inSize % 64);
                } else {
                    tq0.c(out, in, keystream, 64);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds one 64-byte keystream block for the given nonce and counter.
    public final ByteBuffer keystreamBlock(byte[] nonce, int counter) {
        int[] s = this.chachaRounds(jw1.e(nonce), counter);
        int[] k = s.clone();
        jw1.d(k);

        for (int ix = 0; ix < s.length; ++ix) {
            // Each word of the round output is added to the matching word of the copy that jw1.d
            // has processed.
            s[ix] += k[ix];
        }

        // Little-endian order writes each of the 16 ints as 4 bytes, low byte first, which fills
        // the 64-byte block.
        ByteBuffer keystream = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        keystream.asIntBuffer().put(s, 0, 16);
        return keystream;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
