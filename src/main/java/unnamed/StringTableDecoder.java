/*
 * Reassembles a byte array from string chunks by taking the low 8 bits of each char. The first
 * char of the first chunk picks the format. A 0 means the remaining bytes are the data as they
 * stand. A 65535 is removed before 7-bit unpacking, and any other value stays in the data and is
 * unpacked as 7-bit groups too.
 */
package unnamed;

public final class StringTableDecoder {

    static {
        // The property is read, but its value is not used.
        String property;
        try {
            property = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException unused) {
            property = null;
        }
        "true".equals(property);
    }

    /**
     * Joins the chars of the given strings into bytes. A leading zero char marks plain bytes;
     * otherwise every char holds 7 bits, which are packed back into 8-bit bytes.
     */
    public static byte[] decodeBytes(String[] strings) {
        byte[] result;
        // With no chunks, or an empty first chunk, there is no marker and the 7-bit path runs
        // directly.
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char marker = strings[0].charAt(0);
            if (marker == 0) {
                // Trimming a clone leaves the caller's array unchanged.
                String[] copy = (String[]) strings.clone();
                copy[0] = copy[0].substring(1);
                int length = 0;
                for (String str : copy) {
                    length += str.length();
                }
                byte[] plainBytes = new byte[length];
                int position = 0;
                for (String str2 : copy) {
                    for (int j = 0; j < str2.length(); j++) {
                        plainBytes[position] = (byte) str2.charAt(j);
                        position++;
                    }
                }
                return plainBytes;
            }
            if (marker == 65535) {
                strings = (String[]) strings.clone();
                strings[0] = strings[0].substring(1);
            }
        }

        int totalLength = 0;
        for (String str3 : strings) {
            totalLength += str3.length();
        }
        byte[] allBytes = new byte[totalLength];
        int position = 0;
        for (String str4 : strings) {
            for (int j = 0; j < str4.length(); j++) {
                allBytes[position] = (byte) str4.charAt(j);
                position++;
            }
        }

        {
            for (int j = 0; j < totalLength; j++) {
                // Maps each byte to (b - 1) mod 128: 0x01 becomes 0 and 0x00 becomes 127.
                allBytes[j] = (byte) ((allBytes[j] + 127) & 0x7f);
            }
            // Every 8 groups of 7 bits make 7 bytes
            result = new byte[(totalLength * 7) / 8];
            int bitCount = 7;
            int source = 0;
            for (int target = 0; target < result.length; target++) {
                // Each output byte takes the bitCount unused high bits of the current group as its
                // low bits, with the low 8 - bitCount bits of the next group above them. The first
                // byte is therefore group 0 plus bit 0 of group 1 shifted left by 7.
                result[target] = (byte) (((allBytes[source] & 0xff) >>> (7 - bitCount)) + (((allBytes[source + 1] & ((1 << (8 - bitCount)) - 1)) << (8 - (8 - bitCount))) & 0xff));
                // Once bitCount is 1, the next group has been fully consumed, so it is skipped.
                if (bitCount == 1) {
                    source += 2;
                    bitCount = 7;
                } else {
                    source++;
                    bitCount--;
                }
            }
        }
        return result;
    }
}
