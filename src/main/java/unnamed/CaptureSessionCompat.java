/*
 * Camera capture session that is also AutoCloseable. Callers submit single, burst or repeating
 * capture requests with a callback handler, stop repeating requests, and query the device, the
 * input surface and the closed state. Lifecycle changes arrive through the nested state callback.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CaptureSessionCompat extends BaseCameraInterface, AutoCloseable {

    /**
     * Each callback receives the session it concerns, so one callback object can serve several
     * sessions.
     */
    public interface CaptureSessionStateCallback extends SessionStateCallback {
        void onActive(CaptureSessionCompat captureSessionCompat);

        void onCaptureQueueEmpty(CaptureSessionCompat captureSessionCompat);

        void onClosed(CaptureSessionCompat captureSessionCompat);

        void onConfigured(CaptureSessionCompat captureSessionCompat);

        void onReady(CaptureSessionCompat captureSessionCompat);

        void onSurfacePrepared(CaptureSessionCompat captureSessionCompat);
    }

    /**
     * All four submission methods take the same handler type and may throw the camera2
     * CameraAccessException. Each returns an Integer to the caller.
     */
    Integer capture(CaptureRequest captureRequest, CaptureCallbackHandler callbackHandler) throws CameraAccessException;

    Integer captureBurst(List list, CaptureCallbackHandler callbackHandler) throws CameraAccessException;

    CaptureSessionInterface getDevice();

    Surface getInputSurface();

    boolean isClosed();

    Integer setRepeatingBurst(List list, CaptureCallbackHandler callbackHandler) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CaptureCallbackHandler callbackHandler) throws CameraAccessException;

    boolean stopRepeating();

    /**
     * Answers with one boolean for a whole list of output configurations at once.
     */
    boolean supportsOutputs(List<? extends OutputConfig> list);
}
