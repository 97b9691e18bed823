/*
 * Reads a StringHolder from a Parcel stored as header-delimited fields. Fields are scanned up to
 * the end position; field id 2 supplies the string and all other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. If field 2 is absent,
            // the string stays null.
            if (((char) header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new StringHolder(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringHolder[i];
    }
}
