/*
 * Exception of type o84 with a fixed credentials syntax-error type string.
 */
package unnamed;

public final class SyntaxErrorException extends o84 {
    public SyntaxErrorException() {
        super("androidx.credentials.TYPE_SYNTAX_ERROR");
    }
}
