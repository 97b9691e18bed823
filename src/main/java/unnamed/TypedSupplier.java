/*
 * Marker interface that gives a typed Function0 its own name; adds no members.
 */
package unnamed;

public interface TypedSupplier<T> extends Function0<T> {
}
