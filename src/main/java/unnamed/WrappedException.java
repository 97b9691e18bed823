/*
 * Unchecked exception that carries a message and the underlying cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
  public WrappedException(String message, Throwable cause) {
    super(message, cause);
  }
}
