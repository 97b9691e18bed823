/*
 * Declares what a camera device wrapper offers for building capture sessions and requests: several
 * ways to open a session, from plain surfaces, output configurations, reprocessable inputs,
 * constrained high-speed outputs, extension or session configs, each reporting success as a
 * boolean. Request builders may throw CameraAccessException. It also receives session events by
 * extending SessionEvents.Listener.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CaptureSessionInterface extends BaseCameraInterface, SessionEvents.Listener {
    boolean createReprocessableSessionByConfigurations(InputConfigData inputConfig, ArrayList outputs, CaptureSessionState.Callback callback);

    void release();

    void shutdown();

    boolean createExtensionSession(ExtensionSessionConfig config);

    /**
     * template is one of the Android CameraDevice template constants, such as TEMPLATE_PREVIEW.
     */
    CaptureRequest.Builder createCaptureRequest(int template) throws CameraAccessException;

    boolean createCaptureSession(SessionConfigData config);

    boolean createReprocessableCaptureSession(InputConfiguration inputConfig, ArrayList outputs, CaptureSessionState.Callback callback);

    boolean createCaptureSessionByOutputConfigurations(ArrayList outputs, CaptureSessionState.Callback callback);

    boolean createSurfaceCaptureSession(List<? extends Surface> surfaces, CaptureSessionState.Callback callback);

    boolean createConstrainedHighSpeedCaptureSession(ArrayList outputs, CaptureSessionState.Callback callback);

    String getCameraId();

    /**
     * Builds a reprocess request from an earlier capture result, for use with a reprocessable
     * session.
     */
    CaptureRequest.Builder createReprocessCaptureRequest(TotalCaptureResult result) throws CameraAccessException;
}
