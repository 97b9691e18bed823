/*
 * Sorts an exception into an error type (0, 1 or 2), keeps the throwable that was sorted, and
 * records the time elapsed since startMs.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureInfo {

    public final int errorType;

    public final Throwable throwable;

    public final long timestamp;

    public FailureInfo(long startMs, Exception error) {
        // startMs must come from SystemClock.elapsedRealtime for this difference to be an elapsed
        // time.
        this.timestamp = SystemClock.elapsedRealtime() - startMs;
        if (error instanceof UnrecoverableException) {
            this.errorType = 2;
            this.throwable = error;
        } else if (error instanceof WrappingException) {
            // A WrappingException is sorted by its cause, if it has one. For example, a wrapped
            // IllegalArgumentException gives 1, a wrapped UnrecoverableCauseException gives 2, and
            // any other cause gives 0.
            Throwable cause = error.getCause();
            Throwable effective = cause != null ? cause : error;
            this.throwable = effective;
            if (effective instanceof UnrecoverableCauseException) {
                this.errorType = 2;
            } else if (effective instanceof IllegalArgumentException) {
                this.errorType = 1;
            } else {
                this.errorType = 0;
            }
        } else {
            this.errorType = 0;
            this.throwable = error;
        }
    }
}
