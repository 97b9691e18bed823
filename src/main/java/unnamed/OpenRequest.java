/*
 * Value object for a queued request to open a virtual camera. It holds the camera state, the
 * shared camera ids, a graph listener and a foreground observer, and provides field-wise equality,
 * a hash over the same fields and a readable string.
 */
package unnamed;

import java.util.List;

public final class OpenRequest extends QueuedRequest {
    public final VirtualCameraState virtualCamera;
    public final List<CameraIdentifier> sharedCameraIds;
    public final GraphEventListener graphListener;
    public final ForegroundObserver foregroundObserver;

    public OpenRequest(VirtualCameraState virtualCamera, List sharedCameraIds, GraphEventListener graphListener, ForegroundObserver foregroundObserver) {
        this.virtualCamera = virtualCamera;
        this.sharedCameraIds = sharedCameraIds;
        this.graphListener = graphListener;
        this.foregroundObserver = foregroundObserver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof OpenRequest) {
            OpenRequest requestOpen = (OpenRequest) obj;
            // Equality compares all four fields with objectEquals, while the prewarm flag shown by
            // toString is fixed and plays no part.
            if (ObjectUtilsKt.objectEquals(this.virtualCamera, requestOpen.virtualCamera) && ObjectUtilsKt.objectEquals(this.sharedCameraIds, requestOpen.sharedCameraIds) && ObjectUtilsKt.objectEquals(this.graphListener, requestOpen.graphListener) && ObjectUtilsKt.objectEquals(this.foregroundObserver, requestOpen.foregroundObserver)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on virtualCamera, graphListener and foregroundObserver, so
        // each must be non-null when the request is hashed.
        int result = this.virtualCamera.hashCode() * 31;
        result = ListHashUtils.hashInto(this.sharedCameraIds, result, 31);
        result = graphListener.hashCode() + result;
        // Folds in the constant false, which is the same fixed prewarm value that toString prints.
        result = TraceInitializer.combineHash(result * 31, false, 31);
        return this.foregroundObserver.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("RequestOpen(virtualCamera=");
        v.append(this.virtualCamera);
        v.append(", sharedCameraIds=");
        v.append(this.sharedCameraIds);
        v.append(", graphListener=");
        v.append(this.graphListener);
        // isPrewarm is always printed as false because no field backs it.
        v.append(", isPrewarm=");
        v.append(false);
        v.append(", isForegroundObserver=");
        v.append(this.foregroundObserver);
        v.append(")");
        return v.toString();
    }
}
