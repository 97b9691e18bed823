/*
 * Deferred step that creates a remote map view from saved state and installs its view as the only
 * child of the host's container. The caller's Bundle is copied into a fresh Bundle, onCreate runs
 * on that copy, and the copy is written back, so whatever the remote side changed lands in the
 * caller's Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ContainerViewAttacher implements DeferredAction {
    public final Bundle savedState;
    public final MapViewDelegate host;

    public ContainerViewAttacher(MapViewDelegate host, Bundle savedState) {
        this.savedState = savedState;
        // A null host fails here, at construction, instead of later inside run().
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run() {
        MapViewHost mapView = this.host.mapInstance;
        Bundle state = this.savedState;
        try {
            // The saved state is passed through a copy so the remote view can update it.
            Bundle bundle = new Bundle();
            MapStateBundles.copyState(state, bundle);
            RemoteMapView remote = mapView.remoteView;
            remote.onCreate(bundle);
            MapStateBundles.copyState(bundle, state);
            // The remote view comes back wrapped and is unwrapped into a local View before it is
            // stored.
            mapView.view = (View) WrappedObjects.unwrap(remote.getView());
            ViewGroup container = mapView.container;
            // Clearing the container first leaves the new view as its only child, even if run
            // executes more than once.
            container.removeAllViews();
            container.addView(mapView.view);
        } catch (RemoteException e) {
            // Steps after the failing remote call are skipped, so no view is attached when
            // onCreate or getView fails.
            RemoteFailures.rethrow(e);
        }
    }
}
