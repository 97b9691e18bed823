/*
 * Shared single-argument function that ignores its input and always returns null.
 */
package unnamed;

public final class NoOpFunction implements hd5 {
   public static final NoOpFunction INSTANCE = new NoOpFunction();

   @Override
   public final Object invoke(Object o) {
      return null;
   }
}
