/*
 * Coroutine continuation for SnapFlingBehavior.performFling that records the resumed result and
 * re-enters performFling with itself, so the suspended call continues from its saved label.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = {100}, m = "performFling", v = 1)
public final class PerformFlingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SnapFlingBehavior this$0;

    public PerformFlingContinuation(SnapFlingBehavior snapFlingBehavior, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = snapFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, letting performFling reuse it
        // instead of creating a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performFling(null, 0.0f, null, this);
    }
}
