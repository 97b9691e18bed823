/*
 * Composable-style body with no content that returns upd.a.
 */
package unnamed;

public final class ComposableLambdaD implements vd5 {
   public static final ComposableLambdaD INSTANCE = new ComposableLambdaD();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      dx2 composer = (dx2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When composer.C returns false, composer.w() is called and nothing else happens.
      if (!composer.C(changed & 1, (changed & 3) != 2)) {
         composer.w();
      }

      return upd.a;
   }
}
