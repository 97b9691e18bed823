/*
 * Client-side binder proxy for a map interface. Each call fills a request parcel, sends it under a
 * transaction code and reads the reply, then recycles the reply. Code 3 returns a parcelable read
 * with z5e.CREATOR. Code 2 sends a location and wraps the returned binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class MapsProxy extends RemoteProxy implements MapApi {

    @Override
    public z5e getCameraState() {
        Parcel reply = transact(obtainRequest(), 3);
        z5e result = (z5e) ParcelUtil.readParcelable(reply, z5e.CREATOR);
        // The reply is recycled only after the result is read out of it.
        reply.recycle();
        return result;
    }

    @Override
    public ay5 addMarker(LatLng location) {
        Parcel data = obtainRequest();
        ParcelUtil.writeParcelable(data, location);
        Parcel reply = transact(data, 2);
        ay5 result = ay5.a.w(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public MapsProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
