/*
 * Supplies one shared no-argument function that returns Boolean.TRUE on every call.
 */
package unnamed;

public final class AlwaysTrueLambda extends IndexedBase implements Function0 {
   public static final AlwaysTrueLambda INSTANCE;

   public AlwaysTrueLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }

   static {
      // Arity 0 matches the no-argument invoke.
      AlwaysTrueLambda instance = new AlwaysTrueLambda(0);
      INSTANCE = instance;
   }
}
