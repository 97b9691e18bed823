/*
 * Integer division rounded toward positive infinity, implemented as a general rounding-mode switch
 * with the mode fixed to CEILING, so only the CEILING branch is reached in practice.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Objects;

public final class IntMathUtil {
    /**
     * Precondition: divisor must be non-zero. Example: divideCeiling(7, 2) gives quotient 3,
     * remainder 1, signum +1, result 4; divideCeiling(-7, 2) gives quotient -3, remainder -1,
     * signum -1, and CEILING keeps -3.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        Objects.requireNonNull(mode);
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i = divisor;
        // Java division truncates toward zero, so the remainder takes the dividend's sign and the
        // code below decides whether to step away from the truncated quotient.
        int quotient = dividend / i;
        int remainder = dividend - (divisor * quotient);
        if (remainder != 0) {
            int increment = 1;
            // Evaluates to -1 when dividend and divisor have opposite signs and +1 otherwise,
            // which is the direction the exact quotient lies from the truncated one.
            int signum = ((dividend ^ divisor) >> 31) | 1;
            switch (mode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    increment = 0;
                    break;
                case UP:
                    break;
                // Stepping by one only for a positive true quotient rounds up; for a negative
                // quotient truncation toward zero has already rounded up.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    increment = 0;
                    break;
                case FLOOR:
                    if (signum >= 0) {
                        increment = 0;
                        break;
                    }
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int abs = Math.abs(remainder);
                    int comparison = abs - (Math.abs(i) - abs);
                    if (comparison == 0) {
                        RoundingMode roundingMode = RoundingMode.HALF_UP;
                        RoundingMode roundingMode2 = RoundingMode.HALF_EVEN;
                        increment = 0;
                    } else if (comparison <= 0) {
                        increment = 0;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            return quotient + (increment * signum);
        }
        return quotient;
    }
}
