package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates m8a instances; every field found in the parcel is skipped.
 */
public final class EmptyParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel.
        int end = udb.u(parcel);
        while (parcel.dataPosition() < end) {
            // Each field header is read and its payload skipped, so unknown or extra fields never
            // break reading.
            udb.t(parcel, parcel.readInt());
        }
        // Checks the position landed exactly on end.
        udb.j(parcel, end);
        return new m8a();
    }

    @Override
    public final Object[] newArray(int size) {
        return new m8a[size];
    }
}
