/*
 * Asks the camera's surface processor for a snapshot and returns a future for the result. JPEG
 * quality and rotation come only from the first capture request's options, with defaults of 100
 * and 0. When the camera state has no processing node, an already-failed future is returned.
 * Otherwise a completion and future pair is created, a SnapshotTask carrying the completion is
 * submitted to the processor, and the future is returned as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Objects;

public final class TakePictureAsync implements AsyncTransform {
    public final CaptureController controller;
    public final ArrayList requests;

    public TakePictureAsync(CaptureController captureController, ArrayList arrayList) {
        this.controller = captureController;
        this.requests = arrayList;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        CameraHandle camera = this.controller.camera;
        ArrayList requests = this.requests;
        // requests must not be empty, because get(0) throws IndexOutOfBoundsException. Later
        // requests are never read.
        Integer jpegQuality = ((CaptureRequestConfig) requests.get(0)).options.retrieve(CaptureRequestConfig.JPEG_QUALITY_OPTION, 100);
        Objects.requireNonNull(jpegQuality);
        int intValue = jpegQuality;
        Integer rotation = ((CaptureRequestConfig) requests.get(0)).options.retrieve(CaptureRequestConfig.ROTATION_OPTION, 0);
        Objects.requireNonNull(rotation);
        int intValue2 = rotation;
        ProcessingNode processingNode = camera.state.processingNode;
        if (processingNode != null) {
            SurfaceProcessorImpl processor = processingNode.processor;
            // Future completed by the processor once the snapshot is taken
            FutureAdapter.Completion completion = new FutureAdapter.Completion<>();
            FutureAdapter.AdapterFuture future = new FutureAdapter.AdapterFuture<>(completion);
            // The completion and the future refer to each other. The completion is the object
            // passed to the request and to the failure handler.
            completion.future = future;
            completion.tag = SnapshotResolver.class;
            try {
                SnapshotRequest request = new SnapshotRequest(intValue, intValue2, completion);
                // Failures inside the processor go to SnapshotFailureHandler with the same
                // completion. An exception thrown while submitting is caught below and fails the
                // future directly.
                processor.executeSafely(new SnapshotTask(processor, request), new SnapshotFailureHandler(0, completion));
                completion.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                future.fail(e);
            }
            return FutureHelpers.asListenable(future);
        }
        // Reached only when the camera state has no processing node.
        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
        return new ImmediateFutures.Failed<>(e);
    }
}
