/*
 * Wraps a single boolean as a parcelable value with value-based equality and hashing, and writes
 * it in a headered object layout through ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanParcelable)) {
            return false;
        } else {
            BooleanParcelable other = (BooleanParcelable) o;
            return this.value == other.value;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // the two calls must bracket every field write.
        int start = ParcelWriter.beginObject(out, 20293);

        // Field 1 is declared with a four-byte payload, matching the single int written next: 1
        // for true, 0 for false.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObject(out, start);
    }
}
