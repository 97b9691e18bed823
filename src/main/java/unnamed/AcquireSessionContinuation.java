/*
 * Holds the suspended state of CameraGraphImpl.acquireSession: invokeSuspend stores the resumed
 * value and calls acquireSession again with this object.
 */
package unnamed;

@CoroutineDebugInfo(
   c = "androidx.camera.camera2.pipe.graph.CameraGraphImpl",
   f = "CameraGraphImpl.kt",
   l = {175},
   m = "acquireSession",
   v = 1
)
public final class AcquireSessionContinuation extends SuspendContinuationBase {
   public int label;
   public Object result;
   public final CameraGraphImpl this$0;

   public AcquireSessionContinuation(CameraGraphImpl graph, SuspendContinuationBase completion) {
      this.this$0 = graph;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entry, while the lower bits keep the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.acquireSession(this);
   }
}
