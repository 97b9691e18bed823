/*
 * Holds the state for resuming the userScroll call on a NonTouchScrollingLogic: the last result
 * and a label.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.NonTouchScrollingLogic", f = "NonTouchScrollingLogic.kt", l = 55, m = "userScroll$foundation", v = 1)
public final class UserScrollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonTouchScrollingLogic logic;

    public UserScrollContinuation(NonTouchScrollingLogic nonTouchScrollingLogic, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = nonTouchScrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits unchanged. userScroll receives this
        // object back and can read both fields.
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed because the real state travels in this object.
        return this.logic.userScroll(null, this);
    }
}
