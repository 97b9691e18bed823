/*
 * Unchecked Error carrying a message; catch blocks for Exception do not catch it.
 */
package unnamed;

public final class LibraryError extends Error {
    public LibraryError(String str) {
        super(str);
    }
}
