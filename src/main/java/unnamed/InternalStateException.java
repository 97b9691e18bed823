/*
 * An unchecked exception that has only the default no-argument constructor.
 */
package unnamed;

public final class InternalStateException extends RuntimeException {}
