/*
 * Immutable slot holding start and end times in milliseconds, an inclusive flag and a
 * ScheduleRule, stored without checking that start comes before end.
 */
package unnamed;

public final class ScheduleSlot {
    public final long endMillis;
    public final boolean inclusive;
    public final ScheduleRule rule;
    public final long startMillis;

    public ScheduleSlot(long startMillis, long endMillis, boolean inclusive, ScheduleRule rule) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inclusive = inclusive;
        this.rule = rule;
    }
}
