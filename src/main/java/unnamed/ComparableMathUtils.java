/*
 * Static helpers for chaining functions, comparing and picking among Comparables, and formatting a
 * float to one decimal place.
 */
package unnamed;

public class ComparableMathUtils {
    public static final ComparableMathUtils INSTANCE = new ComparableMathUtils();

    /**
     * Needs at least one function; an empty argument list goes to Checks.fail.
     */
    public static FunctionChain anyOf(Function1... otherOps) {
        if (otherOps.length > 0) {
            return new FunctionChain(otherOps);
        }
        Checks.fail("Failed requirement.");
        return null;
    }

    /**
     * Null sorts before any non-null value, and two nulls compare equal.
     */
    public static int compareNullsFirst(Comparable a, Comparable b) {
        if (a == null) {
            return b != null ? -1 : 0;
        } else if (b == null) {
            return 1;
        } else {
            return a.compareTo(b);
        }
    }

    /**
     * On a tie a is returned; getClass() makes a null argument throw NullPointerException.
     */
    public static Comparable maxOf(Comparable a, Comparable b) {
        a.getClass();
        b.getClass();
        if (a.compareTo(b) >= 0) {
            return a;
        }
        return b;
    }

    public static Comparable minOf(Comparable a, Comparable b) {
        a.getClass();
        b.getClass();
        if (a.compareTo(b) <= 0) {
            return a;
        }
        return b;
    }

    public static final String formatFloat(float v) {
        if (Float.isNaN(v)) {
            return "NaN";
        }
        if (Float.isInfinite(v)) {
            return v < 0.0f ? "-Infinity" : "Infinity";
        }
        // maxDiv is 1, so dv is 10 and the value is rounded half up to one decimal: 2.46 gives va
        // 24.6 and vi 24, the fraction 0.6 rounds up to 25, and the result is 2.5.
        int maxDiv = Math.max(1, 0);
        float dv = (float) Math.pow(10.0d, maxDiv);
        float va = v * dv;
        int vi = (int) va;
        float rounded = (va - ((float) vi) < 0.5f ? vi : vi + 1) / dv;
        if (maxDiv > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }
}
