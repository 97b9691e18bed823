/*
 * Logger that discards every message; the context methods return this same instance, so chained
 * calls stay no-ops.
 */
package unnamed;

public final class NoOpLogger implements LogApi, LogContext {
    @Override
    public final void log(String message, Object[] args) {
    }

    @Override
    public final LogContext withCause(Throwable cause) {
        return this;
    }

    @Override
    public final LogContext withDefaults() {
        return this;
    }
}
