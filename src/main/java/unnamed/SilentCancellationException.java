package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException that does not include a stack trace.
 */
public final class SilentCancellationException extends CancellationException {
    public SilentCancellationException(String message) {
        super(message);
    }

    // Uses an empty stack trace instead of capturing the current one.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY_STACK_TRACE);
        return this;
    }
}
