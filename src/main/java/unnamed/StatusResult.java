/*
 * Wraps a Play services Status as a Parcelable result and exposes it through getStatus.
 * writeToParcel writes the status as field 1 inside a header-framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase implements StatusProvider {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    static {
        new StatusResult(Status.u);
        CREATOR = new StatusCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.status, i);
        // finishHeader needs the position that beginHeader returned in order to close the object
        // written between the two calls.
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}
