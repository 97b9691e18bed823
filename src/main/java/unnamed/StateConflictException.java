/*
 * IllegalStateException subclass that carries both a message and a cause.
 */
package unnamed;

public final class StateConflictException extends IllegalStateException {
  public StateConflictException(String message, Throwable cause) {
    super(message, cause);
  }
}
