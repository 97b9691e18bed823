/*
 * Composable-style body with no content that returns upd.a.
 */
package unnamed;

public final class ComposableLambdaA implements vd5 {
   public static final ComposableLambdaA INSTANCE = new ComposableLambdaA();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      dx2 composer = (dx2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Passes the low bit and whether the low two bits differ from 2; only a false result leads
      // to composer.w().
      if (!composer.C(changed & 1, (changed & 3) != 2)) {
         composer.w();
      }

      return upd.a;
   }
}
