/*
 * Immutable value for a progress range: a current value, a closed float range and a step count,
 * with value equality.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT;
    public final float current;
    public final ClosedFloatRange range;
    public final int steps;

    static {
        // The shared default is 0 in a zero-width 0..0 range with 0 steps.
        DEFAULT = new ProgressBarRangeInfo(0.0f, new ClosedFloatRange(0.0f, 0.0f), 0);
    }

    public ProgressBarRangeInfo(float current, ClosedFloatRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // A NaN current is rejected: checkArgument runs and construction does not finish, so no
        // instance ever holds NaN.
        if (Float.isNaN(current)) {
            Checks.checkArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        // Floats are compared with ==, which is sound here because NaN is never stored.
        return this.current == progressBarRangeInfo.current && ObjectUtilsKt.objectEquals(this.range, progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (hash(current)*31 + range.hash)*31 + steps. With current 0, range
        // hash h and 3 steps, this gives h*31 + 3, since Float.hashCode(0.0f) is 0.
        return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        // Produces a string like ProgressBarRangeInfo(current=0.5, range=…, steps=3), with steps
        // and the closing parenthesis appended by the helper.
        return StringHelper.appendValueAndClose(sb, this.steps, ')');
    }
}
