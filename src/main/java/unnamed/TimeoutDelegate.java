/*
 * Wraps another TimeoutPolicy with a non-negative timeout. check first takes the delegate's result
 * and replaces it with TIMEOUT once the failure timestamp reaches the timeout minus the delegate's
 * remaining time. A timeout of 0 always passes the delegate's result through.
 */
package unnamed;

public final class TimeoutDelegate implements TimeoutPolicy {
   public final long timeoutMillis;
   public final TimeoutPolicy delegate;

   public TimeoutDelegate(long timeoutMillis, TimeoutPolicy delegate) {
      boolean nonNegative;
      if (timeoutMillis >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      FutureUtils.checkArgument("Timeout must be non-negative.", nonNegative);
      this.timeoutMillis = timeoutMillis;
      this.delegate = delegate;
   }

   @Override
   public final long timeout() {
      return this.timeoutMillis;
   }

   @Override
   public final TimeoutPolicy.Result check(FailureInfo info) {
      TimeoutPolicy.Result result = this.delegate.check(info);
      long timeoutMillis = this.timeoutMillis;
      // For example, with a timeout of 1000 and 200 remaining, any timestamp of 800 or more yields
      // TIMEOUT.
      return (TimeoutPolicy.Result)(timeoutMillis > 0L && info.timestamp >= timeoutMillis - result.remainingMillis ? TimeoutPolicy.Result.TIMEOUT : result);
   }
}
