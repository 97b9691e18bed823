/*
 * Parcelable.Creator that reads fields up to the header's end offset, keeps the string from field
 * 1, skips all others and wraps the string in a ParcelableString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, which are compared with 1.
            if (((char) header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                String string = ParcelReader.readString(parcel, header);
                // If field 1 appears more than once, the last value wins; if it never appears, the
                // string stays null.
                str = string;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableString(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableString[size];
    }
}
