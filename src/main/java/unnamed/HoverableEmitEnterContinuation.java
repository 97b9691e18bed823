/*
 * Continuation for the hover node's suspending emitEnter: it keeps the node, the hover-enter state
 * and the resume result, and re-enters performEmitEnter with itself when resumed.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.HoverableNode", f = "Hoverable.kt", l = {106}, m = "emitEnter", v = 1)
public final class HoverableEmitEnterContinuation extends SuspendContinuationBase {
   public HoverEnter state;
   public Object result;
   public int signedLabel;
   public final HoverableNode outer;

   public HoverableEmitEnterContinuation(HoverableNode node, SuspendContinuationBase completion) {
      super(completion);
      this.outer = node;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.signedLabel;
      // Sets the label's sign bit while keeping its lower bits.
      this.signedLabel = label | -2147483648;
      return HoverableNode.performEmitEnter(this.outer, this);
   }
}
