/*
 * Suspended-call state for submitStillCaptures: it keeps the resumed result, a label and a flag
 * between suspensions, and resumes by calling the owner's method again with itself.
 */
package unnamed;

@ContinuationMetadata(
        c = "androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection",
        f = "CapturePipelineTorchCorrection.kt",
        l = {75},
        m = "submitStillCaptures-BvXKQx0",
        v = 1
)
public final class SubmitStillCapturesContinuation extends SuspendContinuationBase {

    public boolean flag;
    public int label;
    public final TorchCorrectionPipeline owner;
    public Object result;

    public SubmitStillCapturesContinuation(final TorchCorrectionPipeline pipeline, final SuspendContinuationBase Completion) {
        super(Completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Keeps the lower label bits and sets bit 31 before re-entering with null and zero
        // arguments.
        label |= 0x80000000;
        return this.owner.submitStillCaptures(null, 0, null, 0, 0, 0, this);
    }
}
