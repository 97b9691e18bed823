package unnamed;

import android.location.Location;

/**
 * Adapts a Function1 to the {@link LocationUpdates.Listener} interface, forwarding each location
 * to the function held by the reference while it is still set.
 */
public final class LocationListenerAdapter implements LocationUpdates.Listener {
    public final LocationTracker.ListenerHandle listenerRef;

    /**
     * The handle is kept rather than the function so a cleared handle silences further updates.
     */
    public LocationListenerAdapter(LocationTracker.ListenerHandle listenerRef) {

        this.listenerRef = listenerRef;
    }

    @Override
    public final void onLocationChanged(Location location) {

        // A null here means the listener was cleared, and the location is dropped without error.
        Function1 function1 = (Function1) this.listenerRef.get();
        if (function1 != null) {
            function1.invoke(location);
        }
    }
}
