/*
 * Unchecked illegal state exception that carries only a message.
 */
package unnamed;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String message) {
        super(message);
    }
}
