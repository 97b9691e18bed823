/*
 * Encodes bytes as two characters each from a 16-character alphabet. It uses a 512-entry lookup
 * table that is built once in the constructor.
 */
package unnamed;

import java.io.IOException;

public final class HexBaseEncoder extends StandardEncoding {
    public final char[] table = new char[512];

    public HexBaseEncoder(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        if (chars.length == 16) {
            for (int i = 0; i < 256; i++) {
                // The first 256 entries hold each byte value's high-nibble character and the next
                // 256 its low-nibble character. For byte 167, entry 167 is chars[10] and entry 423
                // is chars[7].
                this.table[i] = chars[i >>> 4];
                this.table[i | 256] = chars[i & 15];
            }
            return;
        }
        Checks.fail();
        throw null;
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        // Only the first i bytes are written, and i must lie between 0 and the array length.
        IndexChecks.checkPositionIndexes(0, i, length);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 turns the signed byte into 0..255 so that it can index the table.
            int i3 = bArr[i2] & 255;
            ((Appendable) sb).append(this.table[i3]);
            ((Appendable) sb).append(this.table[i3 | 256]);
        }
    }

    @Override
    public final TextEncoding newInstance(EncodingAlphabet alphabet, Character ch) {
        return new HexBaseEncoder(alphabet);
    }
}
