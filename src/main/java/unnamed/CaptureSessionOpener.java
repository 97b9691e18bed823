package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Callback that receives a capture session, its camera device, parameters and a completion handle.
 */
public interface CaptureSessionOpener {
    void onCaptureSession(CaptureSessionInterface captureSessionInterface, CameraDevice cameraDevice, SessionParameters parameters, CompletionHandle completion);
}
