/*
 * Small static helpers for building failure messages and lists of ranges.
 */
package unnamed;

import java.util.ArrayList;

public final class Failures2 {

    // Only 1 to 4 are accepted; any other value throws a NullPointerException.
    public static int toCode(int accessType) {
        switch (accessType) {
            case 1:
                 return 1;
            case 2:
                 return 2;
            case 3:
                 return 3;
            case 4:
                 return 4;
        }

        throw null;
    }

    /**
     * Stores the finished builder and hands back a fresh empty one for the next range.
     */
    public static RangeBuilder addAndReturnNew(ArrayList arrayList, RangeBuilder rangeBuilder) {
        arrayList.add(rangeBuilder);
        return new RangeBuilder();
    }

    /**
     * Parts are joined without separators in the order name, timestamp, action, message: (5,
     * "job", ":", "x") gives "job5:x".
     */
    public static StringBuilder buildMessage(long startTimestamp, String name, String action, String message) {
        return new StringBuilder(name)
                .append(startTimestamp)
                .append(action)
                .append(message);
    }

    /**
     * Never returns: the failure's string form is appended before the exception is built.
     */
    public static void throwWithMessage(StringBuilder builder, Object failure) {
        builder.append(failure);

        final String message = builder.toString();

        throw new IllegalStateException(message);
    }
}
