/*
 * Generic test for whether two values of one type count as equivalent.
 */
package unnamed;

public interface Equivalence<T> {

    boolean equivalent(final T p0, final T p1);
}
