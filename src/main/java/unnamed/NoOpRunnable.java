/*
 * Provides a Runnable whose run method does nothing when executed.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
