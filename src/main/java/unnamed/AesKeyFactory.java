/*
 * Creates a new AES key from its parameters and an optional id requirement, filling both byte
 * fields of the key with fresh random bytes.
 */
package unnamed;

public final class AesKeyFactory implements KeyCreator {
    @Override
    public final AbstractEncoder createKey(KeyFormat keyFormat, Integer num) {
        AesKeyParameters params = (AesKeyParameters) keyFormat;
        int keySize = params.keySize;
        // Only 16- or 32-byte sizes build a key. Any other size goes to SecurityFailures.raise,
        // and null is returned if that call returns.
        if (keySize == 16 || keySize == 32) {
            AesKey.Builder builder = new AesKey.Builder();
            builder.keyBytes = null;
            builder.secondaryBytes = null;
            builder.parameters = params;
            builder.idRequirement = num;
            builder.keyBytes = RandomBytes.ofSize(keySize);
            // The secondary bytes take their length from params.secondarySize, not from keySize.
            builder.secondaryBytes = RandomBytes.ofSize(params.secondarySize);
            return builder.build();
        }
        SecurityFailures.raise("AES key size must be 16 or 32 bytes");
        return null;
    }
}
