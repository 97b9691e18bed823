/*
 * Parcelable wrapper for a list of ids, written as field 1 inside an object header; CREATOR
 * handles the reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableIdList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableIdList> CREATOR = new ListHolderCreator();
    public final List ids;

    public ParcelableIdList(ArrayList ids) {
        this.ids = ids;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader after the fields are
        // written, so the header can be closed around them.
        int pos = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, ids);
        ParcelWriter.finishObjectHeader(parcel, pos);
    }
}
