package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = udb.u(parcel);
        Bundle data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    data = udb.a(parcel, header);
                    break;
                default:
                    udb.t(parcel, header);
            }
        }
        udb.j(parcel, end);
        return new yxe(data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new yxe[size];
    }
}
