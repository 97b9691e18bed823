/*
 * Singleton comparator that orders Comparable values by their own compareTo and rejects null on
 * either side.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends OrderingBase implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    private static final long serialVersionUID = 0;

    @Override
    public int compare(Object left, Object right) {
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // Both sides are checked before compareTo, so a null on either side throws
        // NullPointerException.
        if (comparable == null) {
            throw new NullPointerException();
        } else if (comparable2 != null) {
            return comparable.compareTo(comparable2);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Deserialization returns the shared instance, so only one instance is ever in use.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
