/*
 * Holds when the right vector contains the left vector's value.
 */
package unnamed;

public final class ValueEqualityPredicate implements VectorPredicate {
    @Override
    public boolean test(Vector left, Vector right) {
        return right.hasValue(left.getValue());
    }
}
