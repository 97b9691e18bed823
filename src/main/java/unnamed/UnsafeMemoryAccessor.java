/*
 * Reads and writes raw fields at memory offsets. The value field holds a sun.misc.Unsafe, and
 * MemoryAccess supplies byte and boolean helpers.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends AbstractFieldWriter {
    public UnsafeMemoryAccessor(int kind, Object value) {
        super(kind, value);
    }

    @Override // unnamed.AbstractFieldWriter
    public final void putByteAt(Object target, long offset, byte value) {
        // A global flag picks the fast or the slow MemoryAccess helper. Both receive the same
        // target, offset and byte.
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putByteFast(target, offset, value);
        } else {
            MemoryAccess.putByteSlow(target, offset, value);
        }
    }

    @Override // unnamed.AbstractFieldWriter
    public final void putBooleanAt(Object target, long offset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false, through the same helpers as
        // putByteAt.
        byte b = value ? (byte) 1 : (byte) 0;
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putByteFast(target, offset, b);
        } else {
            MemoryAccess.putByteSlow(target, offset, b);
        }
    }

    @Override // unnamed.AbstractFieldWriter
    public final float getFloatAt(long offset, Object target) {
        // A float is read as the raw int at the offset and reinterpreted bit for bit, so its 4
        // bytes round-trip exactly, NaN payloads included.
        return Float.intBitsToFloat(((Unsafe) this.value).getInt(target, offset));
    }

    @Override // unnamed.AbstractFieldWriter
    public final void putFloatAt(Object target, long offset, float value) {
        ((Unsafe) this.value).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override // unnamed.AbstractFieldWriter
    public final double getDoubleAt(long offset, Object target) {
        // Likewise, a double lives in the 8-byte long slot and its bit pattern is kept unchanged.
        return Double.longBitsToDouble(((Unsafe) this.value).getLong(target, offset));
    }

    @Override // unnamed.AbstractFieldWriter
    public final void putDoubleAt(Object target, long offset, double value) {
        ((Unsafe) this.value).putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override // unnamed.AbstractFieldWriter
    public final boolean hasFieldValue(long offset, Object target) {
        // Reads the boolean at the offset through the same fast or slow choice as the writes.
        if (MemoryAccess.useFastPath) {
            return MemoryAccess.getBooleanFast(offset, target);
        }
        return MemoryAccess.getBooleanSlow(offset, target);
    }
}
