/*
 * Rebuilds a StatusResult from a parcel laid out as a run of tagged fields, and creates typed
 * arrays of it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int i = 0;
        int i2 = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        Integer num = null;
        // Headers are read until the end offset returned by validateHeader. The char cast keeps
        // each header's low 16 bits, which pick the field.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Ids 1 to 5 fill the two ints, the pending intent, the string and the nullable
            // Integer. Unknown ids are skipped, and fields that never appear keep their defaults
            // of 0 or null.
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (c == 4) {
                str = ParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                num = ParcelReader.readIntegerObject(parcel, readInt);
            }
        }
        // The final position is checked against the end offset before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(i, i2, pendingIntent, str, num);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
