/*
 * Composable-style body with no content that returns upd.a.
 */
package unnamed;

public final class ComposableLambdaB implements vd5 {
   public static final ComposableLambdaB INSTANCE = new ComposableLambdaB();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      dx2 composer = (dx2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // For example, changed = 2 calls C(0, false), and composer.w() runs only if that returns
      // false.
      if (!composer.C(changed & 1, (changed & 3) != 2)) {
         composer.w();
      }

      return upd.a;
   }
}
