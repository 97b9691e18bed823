/*
 * Binder stub for the maps info-window long-click listener. On transaction code 1 it reads a
 * marker binder and wraps it in a MarkerHandle. It then walks the target host's nodes and runs the
 * long-click handler of each MarkerNode whose marker is equal.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public final class InfoWindowLongClickStub extends BinderStub {
    public final CameraImageListener listener;

    public InfoWindowLongClickStub(RemoteHolder remoteHolder, CameraImageListener cameraImageListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
        this.listener = cameraImageListener;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false without reading the parcel.
        if (i == 1) {
            MarkerBinder binder = MarkerStub.asInterface(parcel.readStrongBinder());
            ParcelUtil.ensureFullyRead(parcel);
            MarkerHandle marker = new MarkerHandle(binder);
            for (MapNode node : (ArrayList<MapNode>) ((MapHost) this.listener.target).nodes) {
                if (node instanceof MarkerNode) {
                    MarkerNode markerNode = (MarkerNode) node;
                    if (markerNode.marker.equals(marker)) {
                        Function1 handler = markerNode.onInfoWindowLongClick;
                        // Only a handler result of Boolean.TRUE ends the walk; a missing handler
                        // or any other result moves on to the next node.
                        if (handler != null ? ObjectUtilsKt.objectEquals(handler.invoke(marker), Boolean.TRUE) : false) {
                            break;
                        }
                        continue;
                    }
                }
                if (node instanceof GroupMapNode) {
                    throw null;
                }
            }
            // The reply records no exception, and the call returns true whether or not a handler
            // ran.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
