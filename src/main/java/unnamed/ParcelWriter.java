/*
 * Writes values to a parcel field that must be set before any call, including a text unit packed
 * in a long, written as a type tag byte and then its float value.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeTextUnit(long j) {
        long type = TextUnitBits.type(j);
        boolean unspecified = TextUnitKind.matches(type, 0L);
        // type tag: 0 for unspecified or any other type, 1 or 2 for the two known types
        int tag = 0;
        if (!unspecified) {
            if (TextUnitKind.matches(type, 4294967296L)) {
                tag = 1;
            } else if (TextUnitKind.matches(type, 8589934592L)) {
                tag = 2;
            }
        }
        writeByte((byte) tag);
        // The float follows only when the type is not unspecified: an unspecified unit writes just
        // byte 0, while a type matching neither known value writes 0 and then its float.
        if (!TextUnitKind.matches(TextUnitBits.type(j), 0L)) {
            writeFloat(TextUnitBits.value(j));
        }
    }
}
