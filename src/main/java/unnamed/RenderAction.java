/*
 * Three-argument lambda that renders a circle tab for the given scope with the captured style and
 * animation flag, passing null or zero for the remaining arguments.
 */
package unnamed;

public final class RenderAction implements Function3 {
   public final boolean $animated;
   public final TabStyle $style;

   public RenderAction(TabStyle style, boolean animated) {
      this.$animated = animated;
      this.$style = style;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      TabScope scope = (TabScope) p1;
      ComposeContext composer = (ComposeContext) p2;
      int changed = ((Number) p3).intValue();
      // Only bits 0xe of the caller's flags are forwarded, combined with the fixed 0x6000000 mask.
      CircleTabRenderer.INSTANCE.render(scope, null, this.$animated, this.$style, null, null, 0.0F, 0.0F, composer, changed & 0xe | 0x6000000);
      return VoidResult.INSTANCE;
   }
}
