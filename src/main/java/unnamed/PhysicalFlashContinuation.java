/*
 * Continuation object for the suspending isPhysicalFlashRequired call of CapturePipelineImpl. On
 * resume it stores the result, sets the top bit of label and calls back into the owner with 0 and
 * itself.
 */
package unnamed;

@DebugMetadata(c = "androidx.camera.camera2.impl.CapturePipelineImpl", f = "CapturePipeline.kt", l = 772, m = "isPhysicalFlashRequired", v = 1)
public final class PhysicalFlashContinuation
    extends SuspendContinuationBase {

    public Object result;
    public int label;
    public final CapturePipelineImpl owner;

    public PhysicalFlashContinuation(CapturePipelineImpl pipeline, SuspendContinuationBase completion) {
        super(completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.isPhysicalFlashRequired(0, this);
    }
}
