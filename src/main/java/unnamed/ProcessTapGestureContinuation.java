/*
 * Holds the suspended state of the processTapGesture coroutine, with label and the result fields
 * carrying progress and values between suspension points. invokeSuspend saves the resumed value,
 * flags the label and calls processTapGesture again. This continuation is the only non-null
 * argument to that call.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.compose.foundation.gestures.TapGestureDetectorKt",
   f = "TapGestureDetector.kt",
   l = {131, 142, 145, 148, 176, 194, 196, 207},
   m = "processTapGesture",
   v = 1
)
public final class ProcessTapGestureContinuation extends SuspendContinuationBase {
   public int label;
   public Object firstResult;
   public Object secondResult;
   public Object thirdResult;
   public Function1 onTap;
   public Object fourthResult;
   public Object fifthResult;
   public Object sixthResult;
   public Object seventhResult;
   public Object eighthResult;
   public Object lastInput;

   public ProcessTapGestureContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.lastInput = input;
      // the sign bit marks the label as resumed
      this.label |= Integer.MIN_VALUE;
      return TapGestureDetectorKt.processTapGesture(null, null, null, null, null, null, null, this);
   }
}
