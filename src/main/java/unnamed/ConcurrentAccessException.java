/*
 * Signals overlapping attempts; an actionName of "write" gives the message "Concurrent write
 * attempts".
 */
package unnamed;

public final class ConcurrentAccessException extends IllegalStateException {

    public ConcurrentAccessException(String actionName, Throwable cause) {
        super("Concurrent " + actionName + " attempts", cause);
    }
}
