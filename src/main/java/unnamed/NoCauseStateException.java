/*
 * IllegalStateException with only a message; getCause reports null even if a cause was set.
 */
package unnamed;

public final class NoCauseStateException extends IllegalStateException {

    public NoCauseStateException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
