/*
 * Static tracing helpers: a fine-level log line with a padded label, a penalty score for long runs
 * of equal grid cells, the current thread id and a rounded duration string. The singleton's state
 * query returns the current runtime's snapshot.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class TraceUtils implements Serializable2 {

    public static final TraceUtils INSTANCE = new TraceUtils();

    public static final void logTrace(Logger logger, LogEvent logEvent, LogInfo logInfo, String str) {
        // The label is left-aligned and padded to 22 characters so messages line up, and longer
        // labels are not cut.
        logger.fine(logInfo.prefix + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logEvent.message);
    }

    // Adds (length - 2) for every run of at least five equal cells, scanning rows when z is set and columns otherwise
    public static int penaltyRuns(ModuleGrid grid, boolean z) {
        int i = grid.width;
        int i2 = grid.height;
        int i6;
        // With z set, the outer loop runs over height and the inner over width, reading
        // cells[row][col]. Otherwise the two roles swap.
        if (z) {
            i6 = i2;
        } else {
            i6 = i;
        }
        if (!z) {
            i = i2;
        }
        byte[][] bArr = grid.cells;
        int i8 = 0;
        for (int i7 = 0; i7 < i6; i7++) {
            // The first cell always opens a run of length 1, whether or not it equals -1, because
            // the count starts at 0.
            byte b = -1;
            int i4 = 0;
            for (int i9 = 0; i9 < i; i9++) {
                byte b2 = z ? bArr[i7][i9] : bArr[i9][i7];
                if (b2 == b) {
                    i4++;
                } else {
                    if (i4 >= 5) {
                        i8 += i4 - 2;
                    }
                    i4 = 1;
                    b = b2;
                }
            }
            // Closes the run that reaches the end of the line, so a line of 7 equal cells adds 5.
            if (i4 >= 5) {
                i8 += i4 - 2;
            }
        }
        return i8;
    }

    public static final long threadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Takes nanoseconds and rounds to the nearest unit. Below 999,500 the result is in
     * microseconds, below 999,500,000 in milliseconds, and otherwise in seconds, so rounding never
     * prints 1000 of a unit. Negative values mirror this and round away from zero. For example,
     * 1,500,000 becomes (1,500,000+500,000)/1,000,000 = 2 ms.
     */
    public static final String formatDuration(long j) {
        String format$default;
        if (j <= -999500000) {
            StringBuilder sb = new StringBuilder();
            format$default = DurationFormatter.format((j - 500000000) / 1000000000, " s ", sb);
        } else if (j <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            format$default = DurationFormatter.format((j - 500000) / 1000000, " ms", sb2);
        } else if (j <= 0) {
            StringBuilder sb3 = new StringBuilder();
            format$default = DurationFormatter.format((j - 500) / 1000, " µs", sb3);
        } else if (j < 999500) {
            StringBuilder sb4 = new StringBuilder();
            format$default = DurationFormatter.format((j + 500) / 1000, " µs", sb4);
        } else if (j < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            format$default = DurationFormatter.format((j + 500000) / 1000000, " ms", sb5);
        } else {
            StringBuilder sb6 = new StringBuilder();
            format$default = DurationFormatter.format((j + 500000000) / 1000000000, " s ", sb6);
        }
        // Right-aligns the result in a field at least 6 characters wide.
        return String.format("%6s", Arrays.copyOf(new Object[]{format$default}, 1));
    }

    @Override
    public Object currentState() {
        List list = DefaultLists.EMPTY;
        // Returns the snapshot of the runtime currently held in AppRuntime.current.
        return AppRuntime.current.get().snapshot();
    }
}
