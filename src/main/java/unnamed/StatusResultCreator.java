/*
 * Reads an nr7 from a parcel. It scans field headers up to the end position from udb.u, reading
 * field 1 as a Status and field 2 as an or7. Other headers go to udb.t, and udb.j is called with
 * that end before the result is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = udb.u(parcel);
        Status status = null;
        or7 response = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            // A field that never appears stays null and reaches nr7 as null; a repeated id keeps
            // the last value read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    udb.t(parcel, header);
                } else {
                    response = udb.e(parcel, header, or7.CREATOR);
                }
            } else {
                status = udb.e(parcel, header, Status.CREATOR);
            }
        }
        udb.j(parcel, end);
        return new nr7(status, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new nr7[i];
    }
}
