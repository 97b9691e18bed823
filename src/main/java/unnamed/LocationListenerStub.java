package unnamed;

import android.location.Location;
import android.os.Parcel;

/**
 * Binder stub that handles transaction code 1 by reading a {@link Location} and passing it to the
 * listener of {@link LocationListenerTransport}.
 */
public abstract class LocationListenerStub extends BinderStub {
    public LocationListenerStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // The parcel is fully read before the listener runs, and the reply is only marked
                // successful after the listener returns.
                final Location invoke = (Location) ParcelReader.readParcelable(data, Location.CREATOR);
                ParcelReader.finishReading(data);
                ((LocationListenerTransport) this).listener.onLocationChanged(invoke);
                reply.writeNoException();
            }
            return true;
        }
        return false;
    }
}
