/*
 * Continuation state for the suspended updateCameraStateAsync call: invokeSuspend stores the
 * resumed result and calls that method again with this continuation.
 */
package unnamed;

@ContinuationMetadata(c = "androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl", f = "UseCaseCameraRequestControl.kt", l = {638}, m = "updateCameraStateAsync", v = 1)
public final class UpdateCameraStateContinuation extends SuspendContinuationBase {
    public int label;
    public Object result;
    public final CameraRequestControl outer;

    public UpdateCameraStateContinuation(CameraRequestControl control, SuspendContinuationBase completion) {
        super(completion);
        this.outer = control;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so the method can tell it
        // apart from a fresh call that carries this continuation.
        this.label |= Integer.MIN_VALUE;
        RequestControlShared shared = CameraRequestControl.shared;
        return this.outer.updateCameraStateAsync(null, null, this);
    }
}
