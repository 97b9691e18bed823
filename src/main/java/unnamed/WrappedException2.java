/*
 * Unchecked exception that passes its message and cause to RuntimeException.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
