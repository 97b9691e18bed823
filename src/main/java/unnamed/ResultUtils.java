/*
 * Wraps failures as Outcome.Failed values and unwraps them by rethrowing the stored exception
 * unchecked; any other object passes throwIfFailure silently.
 */
package unnamed;

public final class ResultUtils {
    public static final Outcome.Failed failure(Throwable th) {
        th.getClass();
        return new Outcome.Failed(th);
    }

    public static final void throwIfFailure(Object obj) {
        try {
            if (obj instanceof Outcome.Failed) {
                throw ((Outcome.Failed) obj).exception;
            }
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
