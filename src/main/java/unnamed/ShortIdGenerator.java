/*
 * Makes a 22-character Base64 id from a random UUID.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = new byte[17];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        byte b = array[0];
        // Byte 0 moves to index 16 and keeps only its low four bits under a fixed 0111 high
        // nibble. Flags 11 mean URL_SAFE, NO_WRAP and NO_PADDING, and cutting to 22 characters
        // drops just 4 bits, which survive in byte 0.
        array[16] = b;
        array[0] = (byte) ((VERSION_MASK & b) | VERSION_FLAG);
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
