/*
 * Rebuilds ko4 from a Parcel by scanning fields up to the end position from udb.u, keeping only
 * field 1 as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class lo4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = udb.u(parcel);
        Bundle bundle = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are compared. Unknown fields are skipped with
            // udb.t, and bundle stays null if field 1 is absent.
            if(((char)header) == 1) {
                bundle = udb.a(parcel, header);
            }
            else {
                udb.t(parcel, header);
            }
        }
        udb.j(parcel, end);
        return new ko4(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ko4[size];
    }
}
