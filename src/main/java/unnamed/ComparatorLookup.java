/*
 * Picks one shared Comparator once, at class load: the first constant of the nested enum
 * UnsafeComparator when that class loads and has constants, otherwise the pure-Java comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class ComparatorLookup {
    public static final Comparator comparator;

    static {
        Comparator comparator2;
        String name = ComparatorLookup.class.getName();
        try {
            Object[] enumConstants = Class.forName(name + "$UnsafeComparator").getEnumConstants();
            Objects.requireNonNull(enumConstants);
            comparator2 = (Comparator) enumConstants[0];
        } catch (Throwable unused) {
            // Any Throwable lands here, including a missing class, a null constants array or an
            // empty one.
            comparator2 = PureJavaComparator.INSTANCE;
        }
        comparator = comparator2;
    }
}
