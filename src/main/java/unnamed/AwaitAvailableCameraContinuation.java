/*
 * Holds the suspended state of awaitAvailableCamera on CameraAvailabilityMonitor: an owner, the
 * last result delivered and a state word. When resumed, it hands control back to that method.
 */
package unnamed;

/* compiled from: RetryingCameraStateOpener.kt */
@DebugMetadata(c = "androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor$startMonitoring$2", f = "RetryingCameraStateOpener.kt", l = {184}, m = "awaitAvailableCamera", v = 1)
public final class AwaitAvailableCameraContinuation extends SuspendContinuationBase {
    public CameraOwner owner;
    public Object result;
    public int resultState;
    public final CameraAvailabilityMonitor this$1;

    public AwaitAvailableCameraContinuation(CameraAvailabilityMonitor cameraAvailabilityMonitor, SuspendContinuationBase suspendContinuationBase) {
        super(suspendContinuationBase);
        this.this$1 = cameraAvailabilityMonitor;
    }

    @Override // unnamed.SuspendContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resultState marks the coming call as a resumption through this
        // continuation, and the stored result is read from there.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$1.awaitAvailableCamera(0L, this);
    }
}
