/*
 * Encrypts and decrypts with ChaCha20-Poly1305 under a fresh random 24-byte nonce per message,
 * plus an optional fixed output prefix. Output is laid out as prefix, nonce, then what the cipher
 * writes, sized for the plaintext and a 16-byte tag. decrypt checks and strips the prefix, and
 * decryptWithoutPrefix splits off the nonce and hands the rest to the cipher.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

public final class XChaCha20Poly1305Aead implements Aead {
    public final byte[] outputPrefix;
    public final ChaCha20Poly1305Cipher cipher;

    public XChaCha20Poly1305Aead(byte[] key, byte[] prefix) {
        this.cipher = new ChaCha20Poly1305Cipher(key);
        this.outputPrefix = prefix;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) {
        // The buffer holds nonce, ciphertext and tag, e.g. a 10-byte plaintext gives 10 + 24 + 16
        // = 50 bytes before the prefix.
        ByteBuffer outBuf = ByteBuffer.allocate(plaintext.length + 24 + 16);
        byte[] nonce = SecureRandomUtil.randomBytes(24);
        outBuf.put(nonce);
        this.cipher.encryptInto(outBuf, nonce, plaintext, aad);
        byte[] result = outBuf.array();
        return this.outputPrefix.length == 0 ? result : ByteArrays.concat(this.outputPrefix, result);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws AEADBadTagException {
        if (this.outputPrefix.length == 0) {
            return decryptWithoutPrefix(ciphertext, aad);
        }
        // A prefix mismatch is reported with the same AEADBadTagException type as a failed tag
        // check.
        if (ProtocolUtils.startsWith(this.outputPrefix, ciphertext)) {
            return decryptWithoutPrefix(Arrays.copyOfRange(ciphertext, this.outputPrefix.length, ciphertext.length), aad);
        }
        Logger.log("Decryption failed (OutputPrefix mismatch).");
        throw new AEADBadTagException("Decryption failed (OutputPrefix mismatch).");
    }

    public final byte[] decryptWithoutPrefix(byte[] data, byte[] aad) throws AEADBadTagException {
        // Anything shorter than nonce plus tag, 40 bytes, cannot hold a message and is rejected
        // before the cipher runs.
        if (data.length >= 24 + 16) {
            byte[] nonce = Arrays.copyOf(data, 24);
            return this.cipher.decryptFrom(ByteBuffer.wrap(data, 24, data.length - 24), nonce, aad);
        }
        Logger.log("ciphertext too short");
        throw new AEADBadTagException("ciphertext too short");
    }
}
