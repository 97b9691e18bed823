/*
 * Read operations of an open-addressing map from primitive long keys to values, where each slot
 * has one metadata byte and eight bytes are packed per long. get and containsKey derive a 7-bit
 * tag and a start index from the key's hash, then probe eight slots at a time, matching tags with
 * word arithmetic before comparing full keys. equals, hashCode and toString visit only slots whose
 * metadata byte has its high bit clear. This class never writes the fields.
 */
package unnamed;

public abstract class LongHashMap<V> {
    /** The number of elements in this hash map. */
    public int size;

    /** The mask for wrapping a position counter. */
    public int mask;

    /** The metadata values. */
    public long[] metadata = MapMetadata.Empty;

    /** The backing array storing the keys. */
    public long[] keys = LongArrayConstants.EMPTY;

    /** The backing array storing the values. */
    public Object[] values = ArrayConstants.EMPTY_OBJECTS;

    /**
     * Returns the value to which the specified key is mapped, or null if this map contains no mapping for the key.
     */
    public final V get(long key) {
        // Scrambles the key's hash; after the fold, the low 7 bits serve as the tag, and the bits
        // above them, masked, give the first slot to probe.
        int hash = Long.hashCode(key) * -862048943;
        hash ^= hash << 16;
        // Copies the tag into all eight bytes, so tag 0x2A gives 0x2A2A2A2A2A2A2A2A.
        long match = ((long) (hash & 0x7F)) * 0x0101010101010101L;
        int index = hash >>> 7 & mask;

        int steps = 0;
        while (true) {
            // Reads the 8 metadata bytes of the group starting at index
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the bytes for slots index to index+7 across two words. When shift is 0 the
            // mask term zeroes the upper part, since a shift by 64 would act as a shift by 0.
            // Metadata therefore needs one word past the last group.
            long m = (metadata[slot + 1] << (64 - shift) & (-((long) shift) >> 63)) | (metadata[slot] >>> shift);
            long br = m ^ match;
            // Sets the high bit of each byte where the metadata equals the tag; borrows can flag
            // extra bytes, and the key comparison rejects those.
            long hits = ~br & (br - 0x0101010101010101L) & 0x8080808080808080L;
            int i = -1;
            while (hits != 0L) {
                i = index + (Long.numberOfTrailingZeros(hits) >> 3) & mask;
                if (keys[i] != key) {
                    hits = hits & (hits - 1);
                    i = -1;
                } else {
                    break;
                }
            }

            // Stops when the key was found or when the group holds a byte with the high bit set
            // and bit 1 clear; bytes with both bits set do not end the probe.
            if (hits != 0L || ((m & (~m << 6)) & 0x8080808080808080L) != 0L) {
                if (i >= 0) {
                    return (V) values[i];
                }
                return null;
            }
            // Steps grow by 8 each round: with mask 31 and start 5, the groups begin at 5, 13, 29,
            // then 21. The loop exits only through the stop test, so some reachable group must
            // hold a stopping byte.
            steps += 8;
            index = (index + steps) & mask;
        }
    }

    /**
     * Returns true if this map contains the given {@code key}, and false otherwise.
     */
    public final boolean containsKey(long key) {
        // Unlike get, this tells a key mapped to null apart from an absent key, which equals
        // relies on.
        int hash = Long.hashCode(key) * -862048943;
        hash ^= hash << 16;
        long match = ((long) (hash & 0x7F)) * 0x0101010101010101L;
        int index = hash >>> 7 & mask;

        int steps = 0;
        while (true) {
            // Reads the 8 metadata bytes of the group starting at index
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long m = (metadata[slot + 1] << (64 - shift) & (-((long) shift) >> 63)) | (metadata[slot] >>> shift);
            long br = m ^ match;
            long hits = ~br & (br - 0x0101010101010101L) & 0x8080808080808080L;
            int i = -1;
            while (hits != 0L) {
                i = (Long.numberOfTrailingZeros(hits) >> 3) + index & mask;
                if (keys[i] != key) {
                    hits = hits & (hits - 1);
                    i = -1;
                } else {
                    break;
                }
            }

            if (hits != 0L || ((m & (~m << 6)) & 0x8080808080808080L) != 0L) {
                return i >= 0;
            }
            steps += 8;
            index = (index + steps) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LongHashMap)) {
            return false;
        }
        LongHashMap that = (LongHashMap) other;
        if (that.size != this.size) return false;

        long k[] = keys;
        Object v[] = values;
        long m[] = metadata;
        int to = m.length - 2;
        for (int i = 0; i <= to; i++) {
            long g = m[i];
            // Skips a word only when all eight of its bytes have the high bit set and bit 0 clear.
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                // Gives 8 for every word before to and 7 for word to itself, because ~(i - to) is
                // negative only when i equals to.
                int count = 8 - (~(i - to) >>> 31);
                for (int j = 0; j < count; j++) {
                    // A clear high bit marks an occupied slot.
                    if ((g & 0xFF) < 128) {
                        int index = (i << 3) + j;
                        long kk = k[index];
                        Object vv = v[index];
                        if (vv == null) {
                            // A null value matches only when the other map holds kk and maps it to
                            // null.
                            if (that.get(kk) != null || !that.containsKey(kk)) {
                                return false;
                            }
                        } else {
                            if (!vv.equals(that.get(kk))) {
                                return false;
                            }
                        }
                    }
                    g >>= 8;
                }
                if (count != 8) return true;
            }
            if (i == to) return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        long k[] = keys;
        Object v[] = values;
        long m[] = metadata;
        int to = m.length - 2;
        for (int i = 0; i <= to; i++) {
            long g = m[i];
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                int count = 8 - (~(i - to) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((g & 0xFF) < 128) {
                        int index = (i << 3) + j;
                        long kk = k[index];
                        Object vv = v[index];
                        // Summing the per-entry hashes makes the result independent of slot order.
                        result += Long.hashCode(kk) ^ (vv != null ? vv.hashCode() : 0);
                    }
                    g >>= 8;
                }
                if (count != 8) return result;
            }
            if (i == to) return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder();
        s.append('{');
        int index = 0;
        long k[] = keys;
        Object v[] = values;
        long m[] = metadata;
        int to = m.length - 2;
        for (int i = 0; i <= to; i++) {
            long g = m[i];
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                int count = 8 - (~(i - to) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((g & 0xFF) < 128) {
                        int entryIndex = (i << 3) + j;
                        long kk = k[entryIndex];
                        Object vv = v[entryIndex];
                        // A value that is this map prints as (this), which avoids endless
                        // recursion.
                        s.append(kk).append("=").append(vv == this ? "(this)" : vv);
                        ++index;
                        // The separator count uses size, so size must equal the number of occupied
                        // slots.
                        if (index < size) {
                            s.append(", ");
                        }
                    }
                    g >>= 8;
                }
                if (count != 8) break;
            }
            if (i == to) break;
        }
        s.append('}');
        return s.toString();
    }
}
