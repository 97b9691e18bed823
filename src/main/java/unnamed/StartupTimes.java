/*
 * Holds a constant zero that is assigned in the static initializer.
 */
package unnamed;

public final class StartupTimes {
   public static final int zero;

   static {
      zero = 0;
      System.currentTimeMillis();
   }
}
