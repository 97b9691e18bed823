/*
 * A continuation that re-enters the static tryCreateCaptureSession of its owning tracker, carrying
 * two result boxes, the resume value and a label.
 */
package unnamed;

@ContinuationMetadata(
        c = "androidx.camera.camera2.pipe.compat.CaptureSessionState",
        f = "CaptureSessionState.kt",
        l = 567, m = "tryCreateCaptureSession", v = 1
)
public final class TryCreateCaptureSessionContinuation extends SuspendContinuationBase {

    public final SessionStateTracker owner;

    public ResultBox sessionA;

    public ResultBox sessionB;

    public Object result;

    public int label;

    public TryCreateCaptureSessionContinuation(SessionStateTracker owner, SuspendContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is stored before the top bit of label is set and the owner's method is
        // called again with this continuation.
        this.result = result;
        this.label |= 0x80000000;
        return SessionStateTracker.tryCreateCaptureSession(owner, this);
    }
}
