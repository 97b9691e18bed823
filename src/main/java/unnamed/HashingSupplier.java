/*
 * Turns a name into a 16-byte MurmurHash3-style digest, hands a copy to the target's factory and
 * returns whatever the factory creates. get drives a Murmur3Hash.Hasher: the name and a zero byte
 * go through the hasher's own block processing. The tail and final mixing are then done inline on
 * the hasher's h1, h2, length and buffer fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashingSupplier implements ValueSupplier {
    public final HashTarget target;
    public final String name;

    public HashingSupplier(HashTarget target, String name) {
        this.target = target;
        this.name = name;
    }

    // Hashes the name plus a terminating zero byte into 16 bytes and passes them to the target's factory
    @Override
    public final Object get() {
        int mode = HashSettings.mode;
        int seed = Murmur3Hash.seed;
        Murmur3Hash.Hasher hasher = new Murmur3Hash.Hasher();
        // The running halves and the byte count start at zero before any input is fed.
        long k2 = 0L;
        hasher.h1 = 0L;
        hasher.h2 = 0L;
        hasher.length = 0;
        hasher.putBytes(name.getBytes());
        ByteBuffer buffer = (ByteBuffer) hasher.buffer;
        buffer.put((byte) 0);
        // If fewer than 8 bytes of space remain after the zero byte, the buffered blocks are
        // processed early.
        if (buffer.remaining() < 8) {
            hasher.processBuffer();
        }
        hasher.putBytes("".getBytes());
        hasher.processBuffer();
        // flip switches the buffer from writing to reading, so remaining now counts the
        // unprocessed tail bytes.
        buffer.flip();
        if (buffer.remaining() > 0) {
            // Mix in the tail bytes that do not fill a whole block
            hasher.length = buffer.remaining() + hasher.length;
            long k1 = 0L;
            // Cases fall through on purpose. With 3 tail bytes, k1 = byte2<<16 ^ byte1<<8 ^ byte0.
            // With 9 to 15, the bytes from index 8 up build k2 and the first 8 are read as one
            // long into k1. Any other count reaches Assertions.fail and returns null.
            switch (buffer.remaining()) {
                case 7:
                    k1 ^= (long) (buffer.get(6) & 0xff) << 48;
                case 6:
                    k1 ^= (long) (buffer.get(5) & 0xff) << 40;
                case 5:
                    k1 ^= (long) (buffer.get(4) & 0xff) << 32;
                case 4:
                    k1 ^= (long) (buffer.get(3) & 0xff) << 24;
                case 3:
                    k1 ^= (long) (buffer.get(2) & 0xff) << 16;
                case 2:
                    k1 ^= (long) (buffer.get(1) & 0xff) << 8;
                case 1:
                    k1 ^= (long) (buffer.get(0) & 0xff);
                    break;
                case 15:
                    k2 = (long) (buffer.get(14) & 0xff) << 48;
                case 14:
                    k2 ^= (long) (buffer.get(13) & 0xff) << 40;
                case 13:
                    k2 ^= (long) (buffer.get(12) & 0xff) << 32;
                case 12:
                    k2 ^= (long) (buffer.get(11) & 0xff) << 24;
                case 11:
                    k2 ^= (long) (buffer.get(10) & 0xff) << 16;
                case 10:
                    k2 ^= (long) (buffer.get(9) & 0xff) << 8;
                case 9:
                    k2 ^= (long) (buffer.get(8) & 0xff);
                case 8:
                    k1 = buffer.getLong();
                    break;
                default:
                    Assertions.fail("Should never get here.");
                    return null;
            }
            long h1 = hasher.h1;
            // k1 is rotated by 31 and k2 by 33, with the two multiplier constants applied in
            // opposite order.
            hasher.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
            long h2 = hasher.h2;
            hasher.h2 = Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L ^ h2;
            buffer.position(buffer.limit());
        }
        long h1 = hasher.h1;
        long length = hasher.length;
        long h2 = length ^ hasher.h2;
        // Final mixing: the byte count is xored into both halves, each half is added into the
        // other, both go through the 33-bit shift-and-multiply mix, and the results are added
        // across again.
        long sum1 = (h1 ^ length) + h2;
        long sum2 = h2 + sum1;
        long mixedFirst = (sum1 ^ sum1 >>> 33) * -49064778989728563L;
        mixedFirst = (mixedFirst ^ mixedFirst >>> 33) * -4265267296055464877L;
        long mixedSecond = (sum2 ^ sum2 >>> 33) * -49064778989728563L;
        mixedSecond = (mixedSecond ^ mixedSecond >>> 33) * -4265267296055464877L;
        mixedSecond ^= mixedSecond >>> 33;
        hasher.h1 = (mixedFirst ^ mixedFirst >>> 33) + mixedSecond;
        hasher.h2 = mixedSecond + hasher.h1;
        // The digest is h1 followed by h2, each written as 8 little-endian bytes.
        byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(hasher.h1).putLong(hasher.h2).array();
        byte[] copy = (byte[]) new HashValue.Bytes(digest).bytes.clone();
        return target.factory.create(copy);
    }
}
