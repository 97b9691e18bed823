/*
 * Encodes bytes as base-64 text using a caller-supplied 64-character alphabet with '=' as the
 * default padding. It writes whole three-byte groups itself and leaves any shorter tail to the
 * inherited encodeChunk.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends StandardEncoding {
    public CustomBase64Encoder(EncodingAlphabet alphabet, Character padding) {
        super(alphabet, padding);
        // Each output character indexes the alphabet with six bits, so an alphabet of any length
        // other than 64 is rejected.
        if (alphabet.chars.length != 64) {
            Checks.failArgument();
            throw null;
        }
    }

    public CustomBase64Encoder(String name, String alphabetChars) {
        this(new EncodingAlphabet(name, alphabetChars.toCharArray()), '=');
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int length) throws IOException {
        int offset = 0;
        // Checks that the range 0..length lies within the array before any byte is read.
        IndexChecks.checkPositionIndexes(0, length, bytes.length);
        // Every 3 input bytes become 4 output characters of 6 bits each.
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Masking with 0xff stops negative bytes from sign-extending; for bytes 0x01, 0x02,
            // 0x03 the chunk is 0x010203, which gives alphabet indices 0, 16, 8 and 3.
            int chunk = (bytes[offset] & 0xff) << 16 | (bytes[offset + 1] & 0xff) << 8 | bytes[offset + 2] & 0xff;
            char[] chars = this.alphabet.chars;
            target.append(chars[chunk >>> 18]);
            target.append(chars[(chunk >>> 12) & 0x3f]);
            target.append(chars[(chunk >>> 6) & 0x3f]);
            target.append(chars[chunk & 0x3f]);
            offset += 3;
        }
        // One or two leftover bytes go to encodeChunk; for example, length 5 leaves 2 bytes
        // starting at offset 3.
        if (offset < length) {
            encodeChunk(target, bytes, offset, length - offset);
        }
    }

    @Override
    public final BaseEncoder createWithAlphabet(EncodingAlphabet alphabet, Character padding) {
        return new CustomBase64Encoder(alphabet, padding);
    }
}
