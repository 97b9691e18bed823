/*
 * Subclass of MessageException2 that forwards both constructors, so the same message check
 * applies.
 */
package unnamed;

public class ValidationException extends MessageException2 {

    public ValidationException(final String message) {
        super(message);
    }

    public ValidationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
