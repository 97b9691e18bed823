/*
 * Coroutine body for a tap-gesture step: when run, it checks the incoming result with k8b.b and
 * then calls b() on the stored gesture state, finishing with the unit value.
 */
package unnamed;

@vp3(
   c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$9",
   f = "TapGestureDetector.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class TapGestureContinuation extends iuc implements vd5 {
   public final yo9 gestureState;

   public TapGestureContinuation(yo9 gestureState, k53<? super TapGestureContinuation> completion) {
      super(2, (k53) completion);
      this.gestureState = gestureState;
   }

   // Creates a fresh instance bound to the same gestureState, so each invocation runs in its own
   // continuation.
   @Override
   public final k53<upd> create(Object value, k53<?> completion) {
      return (k53<upd>) (k53) new TapGestureContinuation(this.gestureState, (k53) completion);
   }

   // Builds a new instance and runs it at once with the unit value, returning whatever
   // invokeSuspend returns.
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TapGestureContinuation) (Object) this.create((f93) scope, (k53) completion)).invokeSuspend(upd.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k8b.b(result);
      this.gestureState.b();
      return upd.a;
   }
}
