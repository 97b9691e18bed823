/*
 * Base for fixed-length hash values whose equality, hash code and text form come only from the
 * subclass's bit length, int view and bytes. equals needs matching bit lengths before matchesBytes
 * is consulted. hashCode uses intValue for hashes of 32 bits or more and packs the bytes
 * otherwise. toString prints every byte as two lowercase hex digits.
 */
package unnamed;

public abstract class ByteHash {

    public abstract int intValue();

    public abstract int bitLength();

    /**
     * Checks whether the given hash holds the same bytes as this one.
     */
    public abstract boolean matchesBytes(ByteHash that);

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteHash) {
            ByteHash that = (ByteHash) obj;
            return this.bitLength() == that.bitLength() && this.matchesBytes(that);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (bitLength() >= 32) {
            return intValue();
        }
        // Shorter hashes are packed little-endian, so bytes {0x01, 0x02} give 0x0201, which is
        // 513.
        byte[] bytes = getBytes();
        int val = bytes[0] & 0xFF;
        for (int i = 1; i < bytes.length; i++) {
            val |= (bytes[i] & 0xFF) << (i * 8);
        }
        return val;
    }

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
    };

    @Override
    public final String toString() {
        byte[] bytes = getBytes();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first, and masking keeps negative bytes inside 0-15, so byte
            // -1 prints as ff.
            sb.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }
}
