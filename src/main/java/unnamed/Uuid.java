/*
 * Immutable 128-bit identifier held as two longs. It is ordered as unsigned numbers, printed in
 * the 8-4-4-4-12 hex layout and serialized only through a UuidSerializedForm proxy.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(final long mostSigBits, final long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(final Object other) {
        // A non-Uuid argument fails the cast with ClassCastException. The high bits decide first
        // and compare unsigned, so a value with the top bit set sorts after the others.
        final Uuid otherUuid = (Uuid) other;
        if (this.mostSigBits != otherUuid.mostSigBits) {
            return Long.compareUnsigned(this.mostSigBits, otherUuid.mostSigBits);
        }
        return Long.compareUnsigned(this.leastSigBits, otherUuid.leastSigBits);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Uuid)) {
            return false;
        }

        final Uuid otherUuid = (Uuid) other;

        return (this.mostSigBits == otherUuid.mostSigBits && this.leastSigBits == otherUuid.leastSigBits);
    }

    @Override
    public final int hashCode() {
        // Folds both halves into one long before hashing, so NIL hashes to 0.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        // Hyphens sit at 8, 13, 18 and 23, and the spans between them give two characters per
        // byte. The high half supplies bytes [0,4), [4,6) and [6,8), and the low half supplies
        // [0,2) and [2,8).
        final byte[] buf = new byte[36];
        ArrayAndBitUtils.encodeBytes(this.mostSigBits, buf, 0, 0, 4);
        buf[8] = '-';
        ArrayAndBitUtils.encodeBytes(this.mostSigBits, buf, 9, 4, 6);
        buf[13] = '-';
        ArrayAndBitUtils.encodeBytes(this.mostSigBits, buf, 14, 6, 8);
        buf[18] = '-';
        ArrayAndBitUtils.encodeBytes(this.leastSigBits, buf, 19, 0, 2);
        buf[23] = '-';
        ArrayAndBitUtils.encodeBytes(this.leastSigBits, buf, 24, 2, 8);

        return TextCodec.decodeToString(buf);
    }

    private final void readObject(final ObjectInputStream in) throws InvalidObjectException {
        // Rejects any stream that holds a Uuid directly; instances arrive only through the proxy
        // that writeReplace writes.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new UuidSerializedForm(this.mostSigBits, this.leastSigBits);
    }
}
