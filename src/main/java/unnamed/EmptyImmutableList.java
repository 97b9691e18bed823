/*
 * Declares a final ImmutableListBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyImmutableList extends ImmutableListBase {
}
