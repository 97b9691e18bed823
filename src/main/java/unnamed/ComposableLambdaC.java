/*
 * Composable-style body with no content that returns upd.a.
 */
package unnamed;

public final class ComposableLambdaC implements vd5 {
   public static final ComposableLambdaC INSTANCE = new ComposableLambdaC();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      dx2 composer = (dx2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bits 0 and 1 of changed decide both arguments to C; composer.w() runs only when C returns
      // false.
      if (!composer.C(changed & 1, (changed & 3) != 2)) {
         composer.w();
      }

      return upd.a;
   }
}
