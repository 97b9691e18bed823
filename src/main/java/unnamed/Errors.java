/*
 * Helper that always throws UnsupportedOperationException carrying the given explanation.
 */
package unnamed;

public final class Errors {
    public static void throwUnsupported(String explanation) {
        throw new UnsupportedOperationException(explanation);
    }
}
