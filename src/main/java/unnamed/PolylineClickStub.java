/*
 * Binder stub that receives polyline click transactions for a map. On code 1 it reads the polyline
 * delegate binder, resolves it to a local object or a proxy, and wraps it as a polyline reference.
 * It then walks the owner's overlays, running matching click handlers until one reports the click
 * handled. Any other code is reported as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Objects;

public final class PolylineClickStub extends BinderStub {
    public final MapClickBridge clickBridge;

    public PolylineClickStub(MapOwner owner, MapClickBridge bridge) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
        this.clickBridge = bridge;
        // Owner must be non-null, but only the bridge is kept.
        Objects.requireNonNull(owner);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel from, Parcel to) {
        if (code == 1) {
            PolylineDelegate delegate;
            IBinder binder = from.readStrongBinder();
            // A null binder yields a null delegate, which is still wrapped below.
            if (binder == null) {
                delegate = null;
            } else {
                // A binder in the same process returns its local implementation; otherwise calls
                // go through a proxy with the same descriptor.
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                if (iface instanceof PolylineDelegate) {
                    delegate = (PolylineDelegate) iface;
                } else {
                    delegate = new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
                }
            }

            // Checks that no unread data remains in the parcel before continuing.
            ParcelChecks.enforceNoDataAvail(from);
            PolylineRef polyline = new PolylineRef(delegate);
            // Stop at the first matching overlay whose handler consumed the click
            for (MapOverlay overlay : (ArrayList<MapOverlay>) ((MapOverlayState) clickBridge.owner).overlays) {
                if (overlay instanceof PolylineOverlay) {
                    PolylineOverlay polylineOverlay = (PolylineOverlay) overlay;
                    if (polylineOverlay.polyline.equals(polyline)) {
                        Function1 onClick = polylineOverlay.onClick;
                        // Only an explicit TRUE ends the loop; a null handler or any other result
                        // moves on to later overlays, which may also match.
                        if (onClick != null ? ObjectUtilsKt.objectEquals(onClick.invoke(polyline), Boolean.TRUE) : false) {
                            break;
                        }
                        continue;
                    }
                }
                if (overlay instanceof OverlayGroup) {
                    throw null;
                }
            }
            // The reply records no exception, and returning true marks the code as handled.
            to.writeNoException();
            return true;
        } else {
            // Other transaction codes return false, which leaves them unhandled here.
            return false;
        }
    }
}
