/*
 * Parcelable holding one long value. Equality and hash use that value, and the parcel layout is a
 * single field written between begin and finish markers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IdParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IdParcelable> CREATOR = new IdParcelableCreator();
    public final long value;

    public IdParcelable(long j) {
        this.value = Long.valueOf(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdParcelable)) {
            return false;
        }
        return this.value == ((IdParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashing through a one-element array makes the result match Arrays.hashCode of the boxed
        // value.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a position that finishObject needs, so the two calls must stay
        // paired around the field writes.
        int s = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(this.value);
        ParcelWriter.finishObject(dest, s);
    }
}
