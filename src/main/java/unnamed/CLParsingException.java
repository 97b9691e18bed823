/*
 * Parse failure exception that keeps its message and the failing element's type description, using
 * "unknown" when no element is given.
 */
package unnamed;

public final class CLParsingException extends Exception {
    public final String message;
    public final String reason;

    public CLParsingException(String message, ParseElement element) {
        super(message);
        this.message = message;
        if (element != null) {
            this.reason = element.describeType();
        } else {
            this.reason = "unknown";
        }
    }

    @Override
    public final String toString() {
        int hash = this.hashCode();
        String msg = this.message + " (" + this.reason + " at line 0)";
        return "CLParsingException (" + hash + ") : " + msg;
    }
}
