/*
 * Parcelable record of a name, a timestamp and an int code, with lvf as its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedTimestamp extends q3 {
    public static final Parcelable.Creator<NamedTimestamp> CREATOR = new lvf();
    public final String name;
    public final long timestamp;
    public final int code;

    public NamedTimestamp(int code, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with ids 1 to 3 between l13.s and l13.t; the 8 and 4 passed for ids 2
        // and 3 match the widths of the long and int written next.
        int start = l13.s(parcel, 20293);
        l13.n(parcel, 1, this.name);
        l13.r(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        l13.r(parcel, 3, 4);
        parcel.writeInt(this.code);
        l13.t(parcel, start);
    }
}
