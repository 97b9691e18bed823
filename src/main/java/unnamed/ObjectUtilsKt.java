/*
 * Null-safe equality, three-way comparison and exception helpers that work only on their arguments
 * and keep no state.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectUtilsKt {
    /**
     * Uses primitive ==, so NaN never equals NaN and 0.0f equals -0.0f; a null other is never
     * equal.
     */
    public static boolean floatEqualsNullable(float value, Float other) {
        return other != null && value == other.floatValue();
    }

    public static boolean floatBoxedEquals(Float first, Float second) {
        // Two nulls are equal; otherwise the same primitive comparison as floatEqualsNullable
        // applies.
        if (first == null) {
            return second == null;
        }
        return second != null && first.floatValue() == second.floatValue();
    }

    public static boolean objectEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Returns only -1, 0 or 1, never a difference, so the result cannot overflow; compareLongs
     * follows the same rule.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    // Drops every frame up to and including the last one from the given class.
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Steps past the last match. With no match, -1 becomes 0 and the full trace is kept.
        // Frames [A, X, B, X, C] with class X leave [C].
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static void throwUninitialized(String name) {
        String message = StringConcat.concat("lateinit property ", name, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        // Removes this class's own frames so the trace starts at the caller that read the
        // property.
        trimStackTrace(exception, ObjectUtilsKt.class.getName());
        throw exception;
    }

    public static final class Marker {}
}
