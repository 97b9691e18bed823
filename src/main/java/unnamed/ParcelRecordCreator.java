/*
 * Rebuilds a jt4 from a parcel by reading tagged fields up to the end position that ParcelReader.u
 * returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        boolean flag = false;
        // Defaults when a field is absent: null string, 0 int, -1 long and false flag.
        long value = -1;
        int i = 0;
        int end = ParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 1 to 4 fill
            // the string, int, long and boolean, and ParcelReader.t skips any other id.
            char c = (char) header;
            if (c == 1) {
                str = ParcelReader.f(parcel, header);
            } else if (c == 2) {
                i = ParcelReader.p(parcel, header);
            } else if (c == 3) {
                value = ParcelReader.r(parcel, header);
            } else if (c != 4) {
                ParcelReader.t(parcel, header);
            } else {
                flag = ParcelReader.k(parcel, header);
            }
        }
        ParcelReader.j(parcel, end);
        return new jt4(str, i, value, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new jt4[i];
    }
}
