/*
 * Holds the suspended state of awaitFirstRightClickDown; invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters that function with a null first argument and itself as
 * the continuation.
 */
package unnamed;

@ContinuationMetadata(c = "androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt", f = "RightClickGestures.kt", l = {45}, m = "awaitFirstRightClickDown", v = 1)
public final class AwaitFirstRightClickDownContinuation extends SuspendContinuationBase {
    public int label;
    public PointerEventSource down;
    public Object result;

    public AwaitFirstRightClickDownContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing label bits, so the suspension point in the
        // low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return RightClickGesturesKt.awaitFirstRightClickDown(null, this);
    }
}
