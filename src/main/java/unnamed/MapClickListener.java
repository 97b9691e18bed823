/*
 * Map click listener that forwards each clicked position to a callback read from a reference. It
 * does nothing when that reference returns null.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickListener implements ak5.b {
    public final z08$i callbackRef;

    public MapClickListener(z08$i mapClickListener) {
        this.callbackRef = mapClickListener;
    }

    @Override
    public final void a(LatLng latLng) {
        // Throws at once on a null position.
        latLng.getClass();
        // The callback is read again on every click, so clearing the reference stops delivery.
        hd5 callback = (hd5) this.callbackRef.get();
        if (callback != null) {
            callback.invoke(latLng);
        }
    }
}
