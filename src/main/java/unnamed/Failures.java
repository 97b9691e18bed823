/*
 * Throws UnsupportedOperationException whose message is the given text followed by the property's
 * string form.
 */
package unnamed;

/**
 * Failure helpers.
 */
public final class Failures {
    public static void failUnsupported(String message, Object property) {
        throw new UnsupportedOperationException(new StringBuilder(message).append(property).toString());
    }
}
