/*
 * Continuation object for the suspending tryAwaitRelease call of PressGestureScopeImpl. On resume
 * it stores the result, sets the top bit of label and calls back into the owner with itself.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.PressGestureScopeImpl", f = "TapGestureDetector.kt", l = 515, m = "tryAwaitRelease", v = 1)
public final class PressGestureContinuation
    extends SuspendContinuationBase {

    public Object result;
    public int label;
    public final PressGestureScopeImpl owner;

    public PressGestureContinuation(PressGestureScopeImpl scope, SuspendContinuationBase completion) {
        super(completion);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.tryAwaitRelease(this);
    }
}
