/*
 * Handles incoming binder transactions for a status-and-location result. Code 1 reads a Status and
 * then a Location, finishes reading, and passes both to the LocationStatusStub callback; any other
 * code returns false.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusLocationParcelable extends RemoteInterfaceStub {
    @Override
    public final boolean dispatchTransaction(Parcel parcel, int code) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
        ParcelHelper.finishReading(parcel);
        PaddingModifier.completeWithResult(status, location, ((LocationStatusStub) this).callback);
        return true;
    }

    public StatusLocationParcelable(String token) {
        super(token);
    }
}
