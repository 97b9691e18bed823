/*
 * Compares two objects where two nulls count as equal and a null first argument equals only null.
 */
package unnamed;

public final class ObjectsEquality {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
