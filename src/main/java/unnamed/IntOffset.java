/*
 * Wraps two ints packed into one long, and equality and hashing work on the whole long.
 * formatDimensions reads the high 32 bits as the first value and the low 32 bits as the second.
 * For example, 0x0000000A00000014 prints as 10 x 20, and a low half of 0xFFFFFFFF prints as -1.
 */
package unnamed;

@Immutable
public final class IntOffset {

    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long packedValue, Object obj) {
        if (!(obj instanceof IntOffset)) {
            return false;
        }
        return packedValue == ((IntOffset) obj).packedValue;
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static String formatDimensions(long j) {
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatDimensions(this.packedValue);
    }
}
