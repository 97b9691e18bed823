/*
 * Parcelable with no fields: writeToParcel writes only an empty header section, and CREATOR builds
 * instances when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWrapper extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelWrapper> CREATOR = new ParcelWrapperCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.finishHeader(parcel, header);
    }
}
