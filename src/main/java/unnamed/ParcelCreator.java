/*
 * Rebuilds CountryInfo objects from a parcel through CountryInfo.nInitCountryInfo, and allocates
 * CountryInfo arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return CountryInfo.nInitCountryInfo(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new CountryInfo[i];
    }
}
