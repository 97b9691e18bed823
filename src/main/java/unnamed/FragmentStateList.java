/*
 * Saves a list of fragment key strings and a list of typed records into an Android Parcel and
 * restores them, with CREATOR rebuilding the object from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentStateList implements Parcelable {

    public static final Parcelable.Creator<FragmentStateList> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FragmentStateList(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FragmentStateList[i];
        }
    };

    public final ArrayList fragmentKeys;

    public final ArrayList records;

    @Override
    public final int describeContents() {
        // Zero declares that the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The string list goes in before the typed list, and the parcel constructor reads them
        // back in that same order. Changing one order without the other misreads the data.
        parcel.writeStringList(this.fragmentKeys);
        parcel.writeTypedList(this.records);
    }

    public FragmentStateList(Parcel parcel) {
        this.fragmentKeys = parcel.createStringArrayList();
        this.records = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }
}
