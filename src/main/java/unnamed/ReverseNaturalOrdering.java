/*
 * Orders comparable values from largest to smallest by comparing the second argument against the
 * first; a shared instance is provided, and its reverse is the natural ordering.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Throws NullPointerException on a null first argument, even when both arguments are the
        // same reference.
        comparable.getClass();
        // Identical references return 0 without calling compareTo.
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
