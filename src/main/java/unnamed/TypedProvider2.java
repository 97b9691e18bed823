/*
 * Declares da5 for type T, with no members of its own.
 */
package unnamed;

public final class TypedProvider2<T> implements da5<T> {
}
