/*
 * Typed list value built from ZERO_VALUES, with a fixed span of one row by nine columns.
 */
package unnamed;

import java.util.List;

/**
 * A value spanning one row of nine columns. Holds nine zeros and the pattern
 * 2, 1, 0 repeated three times.
 */
public final class RepeatingPattern extends TypedListValue<PatternValue> {
    public static final List<Integer> ZERO_VALUES;
    public static final List<Integer> REPEATING_VALUES;
    public final int rowSpan;
    public final int columnSpan;

    static {
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        ZERO_VALUES = ListUtils.listOf(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero, zero});
        REPEATING_VALUES = ListUtils.listOf(new Integer[]{two, one, zero, two, one, zero, two, one, zero});
    }

    /**
     * The argument is ignored, so every instance gets the same list and the same spans.
     */
    public RepeatingPattern(int ignored) {
        super(ValueTypes.DEFAULT, ZERO_VALUES);
        this.rowSpan = 1;
        this.columnSpan = 9;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the spans are compared, and they are fixed, so any two instances are equal.
        if (other instanceof RepeatingPattern) {
            if (this.rowSpan == ((RepeatingPattern) other).rowSpan
                    && columnSpan == ((RepeatingPattern) other).columnSpan) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Always 1 * 31 + 9 = 40, which is consistent with equals treating all instances as equal.
        return rowSpan * 31 + columnSpan;
    }
}
