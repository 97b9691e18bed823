/*
 * Checked exception whose getMessage returns the message it was built with.
 */
package unnamed;

public final class ErrorWithMessage extends Exception {
    public final String message;

    public ErrorWithMessage(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
