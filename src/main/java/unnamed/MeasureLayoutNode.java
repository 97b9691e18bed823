/*
 * Layout node that measures its child with the incoming constraints and reports a layout sized by
 * the placeable's q and r, placing the child through a by8 built from this node and the placeable.
 */
package unnamed;

public final class MeasureLayoutNode extends ke8.c implements z77 {
   public hd5<? super ay3, qc6> placementBlock;
   public boolean isPlaced;

   public MeasureLayoutNode() {
      throw null;
   }

   @Override
   public final b78 c(c78 scope, v68 measurable, long constraints) {
      vf9 placeable = measurable.u(constraints);
      return scope.u0(placeable.q, placeable.r, ah4.q, new by8(this, placeable));
   }

   @Override
   public final boolean X1() {
      return false;
   }

   public MeasureLayoutNode(int i) {
   }
}
