/*
 * Coroutine job whose handleError passes every error to CoroutineErrors.handle with the parent
 * context and reports it as handled.
 */
package unnamed;

public class ErrorLoggingJob extends BaseCoroutine<UnitResult> {
    public ErrorLoggingJob(Describable context, boolean active) {
        super(context, active);
    }
    @Override
    public final boolean handleError(Throwable error) {
        CoroutineErrors.handle(parentContext, error);
        return true;
    }
}
