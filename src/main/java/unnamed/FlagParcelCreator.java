/*
 * Rebuilds a one-boolean holder from a parcel laid out as a header-delimited run of tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcelCreator implements Parcelable.Creator {
    @Override
    public final FlagHolder createFromParcel(Parcel parcel) {
        int u = ParcelReader.validateHeader(parcel);
        // Stays false when field 1 is absent.
        boolean z = false;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The low 16 bits of each tag are the field id. Field 1 carries the boolean; any other
            // field is skipped, so unknown fields don't stop decoding.
            if ((char) readInt != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                z = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new FlagHolder(z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagHolder[size];
    }
}
