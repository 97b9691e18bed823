/*
 * Checked exception that may carry a message, a wrapped cause, or neither.
 */
package unnamed;

public final class CodecException extends Exception {
    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }

    public CodecException(Throwable cause) {
        super(cause);
    }
}
