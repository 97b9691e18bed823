/*
 * A value range over comparable values that can also test a pair of them.
 */
package unnamed;

public interface PairComparisonPredicate<T extends Comparable<? super T>> extends ValueRange<T> {
    boolean test(T first, T second);
}
