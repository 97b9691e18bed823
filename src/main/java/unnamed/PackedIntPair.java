/*
 * Stores two 32-bit ints in one long, compares and hashes by that long, and prints as "(first,
 * second)".
 */
package unnamed;

@ValueClass
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long j) {
        this.packed = j;
    }

    // First value goes into the high 32 bits, second into the low 32 bits.
    public static long pack(int i, int i2) {
        // The mask keeps the sign extension of the second value from overwriting the high half.
        // For example, pack(1, -1) gives 0x00000001FFFFFFFF rather than -1.
        return (((long) i) << 32) | (((long) i2) & 0xFFFFFFFFL);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long packed1 = this.packed;
        // The arithmetic shift and int cast recover the signed first value, and the masked low
        // cast recovers the second.
        return StringBuilderUtil.appendAndToString(builder.append((int) (packed1 >> 32)).append(", "),
                (int) (packed1 & 0xFFFFFFFFL), ')');
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedIntPair) || this.packed != ((PackedIntPair) obj).packed) {
            return false;
        }
        return true;
    }
}
