/*
 * Declares a StateFlow implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyStateFlow<T> implements StateFlow<T> {
}
