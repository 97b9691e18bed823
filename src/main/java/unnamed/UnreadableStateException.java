/*
 * An unchecked exception with no members of its own, thrown without needing a throws clause.
 */
package unnamed;

public final class UnreadableStateException extends RuntimeException
{
}
