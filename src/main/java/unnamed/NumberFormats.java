package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Utility class for number formats. */
public final class NumberFormats {

    /** Always format to 6 decimals. */
    public static final DecimalFormat SIX_DECIMAL_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /** Decimal format that truncates the decimals, rather than rounding them per default behaviour. */
    public static final DecimalFormat TRUNCATED_FORMAT;

    static {
        // Root-locale symbols keep the decimal separator a dot whatever the device locale is.
        TRUNCATED_FORMAT = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // With DOWN, 1.239 formats as "1.23" instead of "1.24".
        TRUNCATED_FORMAT.setRoundingMode(RoundingMode.DOWN);
    }
}
