/*
 * Defines camera-control operations for one capture session and a shared NO_OP implementation.
 * NO_OP ignores every setter and reports a null current config. Each of its future-returning
 * methods hands back a future that is already complete. The default cancelRequests wraps whatever
 * control it is called on in a new CapturePipeline.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Controls for a capture session, with a no-op instance.
 */
public interface CaptureSessionControl extends CameraControls {

    /** No-op instance. */
    CaptureSessionControl NO_OP = new CaptureSessionControl() {
        @Override
        public final void configureSession(CaptureSessionSetup.Builder builder) { /* no-op */ }

        @Override
        public final void close() { /* no-op */ }

        @Override
        public final ListenableFuture<Void> setZoomLevel(float zoom) {
            // The zoom request completes at once with the shared null-valued success future.
            return CompletedFuture.Success.NULL_VALUE;
        }

        @Override
        public final CaptureConfig getCurrentConfig() {
            // Callers of NO_OP must handle a null config.
            return null;
        }

        @Override
        public final void release() { /* no-op */ }

        @Override
        public final void setConfig(CaptureConfig config) { /* no-op */ }

        @Override
        public final void setZoom(int percent) { /* no-op */ }

        @Override
        public final ListenableFuture submitRequests(ArrayList requestDefs, int priority, int configId) {
            // Completes at once with an empty list, whatever request definitions, priority or
            // config id are passed.
            return FutureUtils.immediate(Collections.EMPTY_LIST);
        }

        @Override
        public final ListenableFuture<FocusResult> startFocus(FocusAction action) {
            // Completes at once with a freshly built FocusResult, whatever the action.
            return FutureUtils.immediate(new FocusResult());
        }
    };

    void configureSession(CaptureSessionSetup.Builder builder);

    void close();

    void release();

    ListenableFuture submitRequests(ArrayList requestDefs, int priority, int configId);

    // Completes immediately with a pipeline bound to this control
    default ListenableFuture cancelRequests(int requestId) {
        // requestId does not affect the result, so each call yields a new pipeline over the same
        // control.
        return FutureUtils.immediate(new CapturePipeline(this));
    }

    void setConfig(CaptureConfig config);

    CaptureConfig getCurrentConfig();

    void setZoom(int percent);

    // default no-op
    default void onSessionEvent(CaptureOptions.Callback event) {
        // no-op
    }
}
