/*
 * Continuation for the suspending restartable function. On resume it stores the result, sets the
 * sign bit of label, and calls restartable again with this object so that the function picks up
 * its saved state.
 */
package unnamed;

@CoroutineDebugInfo(c = "androidx.compose.material3.internal.AnchoredDraggableKt", f = "AnchoredDraggable.kt", l = {706}, m = "restartable")
public final class RestartableContinuation<I> extends SuspendContinuationBase {
    public int label;
    public Object result;

    public RestartableContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AnchoredDraggableKt.restartable(null, null, this);
    }
}
