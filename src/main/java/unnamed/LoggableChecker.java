package unnamed;

import android.util.Log;

/**
 * Checks whether debug logging is enabled for the logger's tag.
 */
public final class LoggableChecker {
    public final MeasurementContext context;

    public LoggableChecker(MeasurementContext context, CheckerHost log) {
        this.context = context;
    }

    /**
     * Reads the tag from the context's logger on each call, so a later tag change is seen.
     */
    public final boolean isLoggable() {
        MeasurementLogger loggerCopy = this.context.logger;
        MeasurementContext.ensureLogger(loggerCopy);
        return Log.isLoggable(loggerCopy.getTag(), Log.DEBUG);
    }
}
