/*
 * Adds one map marker when invoked. It fills a MarkerSpec from the stored settings and the
 * position holder's current value, and hands it to the host's remote map delegate. The returned
 * binder is wrapped in a marker handle, its data is set, and the result is a MarkerNode that joins
 * the camera provider, the handle, the position holder and the four callbacks. Every failure
 * returns null, but only a missing host, remote holder or binder reaches the error report at the
 * end.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class AddMarkerAction implements Function0 {
    public final float alpha;
    /**
     * Two floats packed as raw bits: the high 32 bits hold the anchor's U and the low 32 bits its
     * V. For example, U 0.5 and V 1.0 pack as 0x3F000000_3F800000.
     */
    public final long anchor;
    /**
     * Packed the same way as anchor, with U in the high half and V in the low half.
     */
    public final long infoWindowAnchor;
    public final MarkerIcon icon;
    public final CameraProvider cameraProvider;
    public final boolean draggable;
    public final Function1 onClick;
    public final Function1 onDrag;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final float rotation;
    public final MapHost mapHost;
    public final String title;

    public AddMarkerAction(MapHost mapHost, CameraProvider cameraProvider, PositionHolder positionHolder, Function1 onSuccess, Function1 onFailure, Function1 onClick, Function1 onDrag, String title, float alpha, long anchor, MarkerIcon icon, long infoWindowAnchor, boolean draggable, float rotation) {
        this.mapHost = mapHost;
        this.cameraProvider = cameraProvider;
        this.positionHolder = positionHolder;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onClick = onClick;
        this.onDrag = onDrag;
        this.title = title;
        this.alpha = alpha;
        this.anchor = anchor;
        this.icon = icon;
        this.infoWindowAnchor = infoWindowAnchor;
        this.draggable = draggable;
        this.rotation = rotation;
    }

    public final PositionHolder positionHolder;

    @Override
    public final Object invoke() {
        MapHost mapHost = this.mapHost;
        if (mapHost != null) {
            RemoteHolder remoteHolder = mapHost.remote;
            if (remoteHolder != null) {
                // Defaults are set first and most are overwritten below; only priority keeps a
                // default that is never reassigned.
                MarkerSpec spec = new MarkerSpec();
                spec.anchorU = 0.5f;
                spec.anchorV = 1.0f;
                spec.draggable = true;
                spec.selected = false;
                spec.zIndex = 0.0f;
                spec.infoWindowAnchorU = 0.5f;
                spec.infoWindowAnchorV = 0.0f;
                spec.alpha = 1.0f;
                spec.priority = 0;
                spec.title = this.title;
                spec.alpha = this.alpha;
                long j = this.anchor;
                // The shift and the int cast keep the high 32 bits, and the mask keeps the low 32;
                // each half is then read as a float bit pattern.
                float f = Float.intBitsToFloat((int) (j >> 32));
                float f2 = Float.intBitsToFloat((int) (j & 4294967295L));
                spec.anchorU = f;
                spec.anchorV = f2;
                spec.flat = false;
                spec.selected = false;
                spec.icon = this.icon;
                long j2 = this.infoWindowAnchor;
                float f3 = Float.intBitsToFloat((int) (j2 >> 32));
                float f4 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                spec.infoWindowAnchorU = f3;
                spec.infoWindowAnchorV = f4;
                PositionHolder positionHolder = this.positionHolder;
                // The position is read when the action runs, not when it is constructed.
                LatLng latLng = (LatLng) positionHolder.position.getValue();
                if (latLng == null) {
                    // A missing position ends here with null and skips the error report at the
                    // end.
                    Checks.fail("latlng cannot be null - a position is required.");
                    return null;
                }
                spec.position = latLng;
                spec.zIndex = 0.0f;
                spec.snippet = null;
                spec.tag = null;
                spec.draggable = this.draggable;
                spec.rotation = this.rotation;
                MarkerHandle marker;
                try {
                    // keeps the RemoteException handler valid around the remote call
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MarkerBinder binder = remoteHolder.mapDelegate.addMarker(spec);
                    if (binder != null) {
                        // The spec's markerType, which this method never assigns, picks the handle
                        // type: 1 gives an AdvancedMarkerHandle, and any other value gives a plain
                        // MarkerHandle.
                        marker = spec.markerType == 1 ? new AdvancedMarkerHandle(binder) : new MarkerHandle(binder);
                    } else {
                        // A null binder leaves marker null, so control falls through to the error
                        // report.
                        marker = null;
                    }
                } catch (RemoteException e) {
                    // A remote failure is logged and returns null without the error report.
                    Logger3.handle(e);
                    return null;
                }
                if (marker != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Sets the marker's data to a box holding null; if this remote call fails,
                        // null is returned and no node is built.
                        marker.delegate.setData(new ObjectBox<>(null));
                    } catch (RemoteException e2) {
                        Logger3.handle(e2);
                        return null;
                    }
                    return new MarkerNode(this.cameraProvider, marker, positionHolder, this.onSuccess, this.onFailure, this.onClick, this.onDrag);
                }
            }
        }
        // Reached when the host, its remote holder or the returned binder is null.
        CoroutineErrors.report("Error adding marker");
        return null;
    }
}
