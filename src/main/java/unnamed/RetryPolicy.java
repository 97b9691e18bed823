package unnamed;

/**
 * Job that also declares canRetry and a per-Throwable shouldRetry decision.
 */
public interface RetryPolicy extends Job {

    boolean canRetry();

    boolean shouldRetry(Throwable throwable);
}
