/*
 * Creator for o3g. createFromParcel walks the field headers up to the end position from udb.u,
 * checks that end with udb.j, and builds o3g with no arguments, so nothing it reads is kept.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = udb.u(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header; for example, 0x00040001 goes to
            // udb.k.
            if (((char) header) != 1) {
                udb.t(parcel, header);
            } else {
                udb.k(parcel, header);
            }
        }
        udb.j(parcel, end);
        return new o3g();
    }

    @Override
    public final Object[] newArray(int size) {
        return new o3g[size];
    }
}
