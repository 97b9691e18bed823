/*
 * An unchecked argument exception that carries both a message and the underlying cause.
 */
package unnamed;

public final class ArgumentWrapperException extends IllegalArgumentException {
    public ArgumentWrapperException(String str, Throwable th) {
        super(str, th);
    }
}
