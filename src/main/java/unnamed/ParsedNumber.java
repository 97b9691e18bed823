package unnamed;

/**
 * A parsed number together with the index just past its last digit.
 */
public final class ParsedNumber {
    public final int endIndex;
    public final long value;

    public ParsedNumber(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * Parses the decimal digits of {@code text} from {@code start} up to {@code end}; returns null
     * when there are none or the number exceeds {@link Integer#MAX_VALUE}.
     */
    public static ParsedNumber parseDigits(int start, String text, int end) {
        if (start < end) {
            long number = 0;
            int current = start;
            while (current < end) {
                char ch = text.charAt(current);
                // Stops at the first non-digit; the digits before it still count.
                if (ch < '0' || ch > '9') {
                    break;
                }
                int digit = ch - '0';
                number = number * 10 + digit;
                // Checked after each digit, so the long never overflows; e.g. "2147483648" gives
                // null.
                if (number > Integer.MAX_VALUE) {
                    return null;
                }
                current++;
            }

            // No digit at start gives null, e.g. "x1" from index 0.
            if (current != start) {
                return new ParsedNumber(number, current);
            }
        }

        return null;
    }
}
