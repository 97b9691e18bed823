/*
 * Continuation object for one suspend call into a y05 instance. It keeps that call's saved fields
 * between suspensions, and on resume it passes itself back into the same method.
 */
package unnamed;

@vp3(c = "androidx.camera.camera2.impl.FlashControl", f = "FlashControl.kt", l = {171}, m = "applyScreenFlash", v = 1)
public final class ApplyScreenFlashContinuation extends m53 {
    public final y05 flashControl;
    public long savedTime;
    public wb2 savedState;
    public Object savedResult;
    public int stateBits;

    public ApplyScreenFlashContinuation(y05 flashControl, m53 continuation) {
        super(continuation);
        this.flashControl = flashControl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit of stateBits tells the called method that this continuation is
        // being resumed, not reused for a new call.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters flashControl.a with this continuation so the call carries on from its saved
        // fields and savedResult.
        return this.flashControl.a(0L, this);
    }
}
