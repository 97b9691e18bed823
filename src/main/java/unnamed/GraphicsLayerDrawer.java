/*
 * Callback that shifts the given scope's transform by the stored offset, hands the object held in
 * layerRef plus the stored size and filter to a drawing call, then shifts back.
 */
package unnamed;

public final class GraphicsLayerDrawer implements hd5 {
   public final n4a offset;
   public final m5a layerRef;
   public final long size;
   public final r82 filter;

   public GraphicsLayerDrawer(n4a offset, m5a layerRef, long size, gx0 filter) {
      this.offset = offset;
      this.layerRef = layerRef;
      this.size = size;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object o) {
      m5a layerRef = this.layerRef;
      long size = this.size;
      r82 filter = this.filter;
      h33 scope = (h33) o;
      scope.Q1();
      float dx = this.offset.a;
      float dy = this.offset.b;
      // Draw shifted by the offset, then undo the shift
      scope.a1().a.e(dx, dy);
      // Undoing the shift in finally keeps the scope's translation balanced even when the drawing
      // call throws.
      try {
         ub4.a0(scope, (mz5) layerRef.q, 0L, size, 0L, 0L, 0.0F, null, filter, 0, 0, 890);
      } finally {
         scope.a1().a.e(-dx, -dy);
      }
      return upd.a;
   }
}
