/*
 * Cancellation raised when a wait runs past its time limit; the message includes the limit in
 * milliseconds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long timeMillis) {
      super(TextJoin.withNumber(timeMillis, "Timed out waiting for ", ""));
   }

   @Override
   public final Throwable fillInStackTrace() {
      // Replacing the captured trace with an empty one skips walking the stack each time an
      // instance is created.
      this.setStackTrace(StackTraces.EMPTY);
      return this;
   }
}
