/*
 * Combines two type handles, taking one of two paths chosen by ReflectionMode.useLegacyTypes.
 * Legacy mode casts both to simple legacy types and wraps either a raw type (when strict) or a
 * flexible type. Otherwise, equal handles return the first unchanged, and unequal ones form a
 * FlexibleTypeHandle.
 */
package unnamed;

public final class ValueCombiner {
    public static final AbstractTypeHandle combine(TypeHandle a, TypeHandle b, boolean strict) {
        // Both getClass calls make a null argument fail with NullPointerException before either
        // path runs.
        a.getClass();
        b.getClass();
        if (ReflectionMode.useLegacyTypes) {
            LegacyType bound1 = ((LegacyTypeHandle) a).type;
            bound1.getClass();
            SimpleLegacyType fa = (SimpleLegacyType) bound1;
            LegacyType bound2 = ((LegacyTypeHandle) b).type;
            bound2.getClass();
            SimpleLegacyType fb = (SimpleLegacyType) bound2;
            return new LegacyTypeHandle(strict ? new RawLegacyType(fa, fb, 0) : LegacyTypeFactory.flexibleType(fa, fb), null, false);
        } else {
            AbstractTypeHandle existing = (AbstractTypeHandle) a;
            AbstractTypeHandle other = (AbstractTypeHandle) b;
            return existing.equals(other) ? existing : new FlexibleTypeHandle(existing, other, strict, null);
        }
    }
}
