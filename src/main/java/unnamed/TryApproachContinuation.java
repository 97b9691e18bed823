/*
 * Continuation state for the suspending SnapFlingBehavior.tryApproach call, keeping the owner, the
 * resumed result and a flags word across suspension.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = 174, m = "tryApproach", v = 1)
public final class TryApproachContinuation extends SuspendContinuationBase {
    public int flags;
    public final SnapFlingBehavior owner;
    public Object result;

    public TryApproachContinuation(SnapFlingBehavior snapFlingBehavior, SuspendContinuationBase suspendContinuationBase) {
        super(suspendContinuationBase);
        this.owner = snapFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells tryApproach that this call resumes the stored continuation
        // rather than starting fresh.
        this.flags |= Integer.MIN_VALUE;
        return SnapFlingBehavior.tryApproach(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
