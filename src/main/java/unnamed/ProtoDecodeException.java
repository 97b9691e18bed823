/*
 * Checked exception type that adds no members of its own to Exception.
 */
package unnamed;

public final class ProtoDecodeException extends Exception {}
