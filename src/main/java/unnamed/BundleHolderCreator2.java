/*
 * Rebuilds a BundleHolder from a parcel by walking its fields up to the end given by the header:
 * field id 1 is read as a Bundle, every other id is skipped, and the final position is checked
 * against that end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the id. If id 1 never
            // appears, the holder is built with a null bundle.
            if (((char) readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = ParcelReader.createBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
