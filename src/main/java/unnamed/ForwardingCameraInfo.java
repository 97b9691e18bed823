/*
 * Only isFlashAvailable, getCameraId, getCameraInfoInternal, getSensorRotation, isFrontFacing,
 * getZoomState and getSupportedRotation are non-final, so a subclass can change just those answers
 * while the others always reach the CameraInfoInternal given at construction. Queries, callbacks
 * and listener registrations all go to that object without adding state here.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Passes every call on to the wrapped camera info.
 */
public class ForwardingCameraInfo implements CameraInfoInternal {
    /**
     * The wrapped object; it is not checked for null here, so a null value fails on the first
     * forwarded call.
     */
    public final CameraInfoInternal cameraInfo;

    public ForwardingCameraInfo(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public boolean isFlashAvailable() {
        return cameraInfo.isFlashAvailable();
    }

    @Override
    public String getCameraId() {
        return cameraInfo.getCameraId();
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        // Returns the wrapped object's own internal info rather than this wrapper, so callers that
        // fetch it step past any subclass overrides.
        return cameraInfo.getCameraInfoInternal();
    }

    @Override
    public int getSensorRotation() {
        return cameraInfo.getSensorRotation();
    }

    @Override
    public boolean isFrontFacing() {
        return cameraInfo.isFrontFacing();
    }

    @Override
    public final LiveValue<TorchState> getTorchState() {
        return cameraInfo.getTorchState();
    }

    @Override
    public LiveValue<ZoomState> getZoomState() {
        return cameraInfo.getZoomState();
    }

    @Override
    public final int getLensFacing() {
        return cameraInfo.getLensFacing();
    }

    @Override
    public final Set<Integer> getSupportedFormats() {
        return cameraInfo.getSupportedFormats();
    }

    @Override
    public final void addSessionCallback(
        SessionCallback sessionCallback
    ) {
        // Callbacks and listeners are registered directly on the wrapped object; the wrapper keeps
        // none itself.
        cameraInfo.addSessionCallback(
            sessionCallback
        );
    }

    @Override
    public final void addCaptureListener(CaptureListener listener) {
        cameraInfo.addCaptureListener(listener);
    }

    @Override
    public final void addListener(CaptureListener listener, Executor executor) {
        cameraInfo.addListener(listener, executor);
    }

    @Override
    public final Rect getSensorRect() {
        return cameraInfo.getSensorRect();
    }

    @Override
    public int getSupportedRotation(int rotation) {
        return cameraInfo.getSupportedRotation(rotation);
    }

    @Override
    public final Set<SessionCaptureCallback> getSessionCaptureCallbacks() {
        return cameraInfo.getSessionCaptureCallbacks();
    }

    @Override
    public final Object getCameraCharacteristic(String key) {
        // The key is passed through unchanged, and the wrapped object's untyped result is returned
        // as is.
        return cameraInfo.getCameraCharacteristic(key);
    }

    @Override
    public final ExposureState getExposureState() {
        return cameraInfo.getExposureState();
    }

    @Override
    public final List<Size> getSupportedResolutions(int format) {
        return cameraInfo.getSupportedResolutions(format);
    }

    @Override
    public final Set<Integer> getSupportedApiLevels() {
        return cameraInfo.getSupportedApiLevels();
    }

    @Override
    public final Object getImplementation() {
        return cameraInfo.getImplementation();
    }
}
