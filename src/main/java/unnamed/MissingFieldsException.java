/*
 * Unchecked exception with one fixed message for a message lacking required fields; it does not
 * say which.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingFieldsException() {
        super(
                "Message was missing required fields.  (Lite runtime could not determine which fields were missing)."
        );
    }
}
