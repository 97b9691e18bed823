/*
 * Evaluates filter conditions. matchString applies one string match kind: regular expression,
 * prefix, suffix, substring, equality or list membership. matchNumber applies one numeric
 * comparison: less, greater, equal within a tolerance, or between two bounds. Both return null
 * instead of a result whenever the condition is incomplete, of an unsupported type or unparsable,
 * so callers must tell null apart from false. negate flips a result and keeps null as null.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterMatcher {
    public final String key;
    public final int index;

    public Boolean boolValue;
    public Boolean negatedBoolValue;
    public Long longValue;
    public Long negatedLongValue;

    public FilterMatcher( String paramString, int paramInt) {
        this.key = paramString;
        this.index = paramInt;
    }

    public abstract boolean isNumeric();

    public abstract boolean isBoolean();

    public abstract int getType() ;

    /**
     * Returns bool when z is false and its inverse when z is true, e.g. negate(TRUE, true) is
     * FALSE; null stays null.
     */
    public static Boolean negate( Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != z);
    }

    // Evaluates a string filter; null means the filter or the input could not be evaluated.
    public static Boolean matchString(String input, uaf condition, xdf logger) {
        cm9.h(condition);
        // Null input, condition.w() being false or match type 1 each give null before anything
        // else is read.
        if (input == null || !condition.w() || condition.E() == 1) {
            return null;
        }
        // The list type 7 needs C() to be non-zero; every other type relies on condition.x().
        boolean hasValue = condition.E() == 7 ? condition.C() != 0 : condition.x();
        if (!hasValue) {
            return null;
        }

        int matchType = condition.E();
        boolean caseSensitive = condition.A();

        String value;
        // Case-sensitive, regex and list conditions keep value as is; otherwise it is upper-cased
        // with Locale.ENGLISH so results do not depend on the device locale.
        if (caseSensitive || matchType == 2 || matchType == 7) {
            value = condition.y();
        } else {
            value = condition.y().toUpperCase(Locale.ENGLISH);
        }

        List<String> values;
        if (condition.C() == 0) {
            values = null;
        } else {
            values = condition.B();
            // When matching is case-insensitive, list entries are upper-cased into a new
            // unmodifiable list so they match the upper-cased input.
            if (!caseSensitive) {
                List<String> arrayList = new ArrayList<>(values.size());
                for (String item : values) {
                    arrayList.add(item.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(arrayList);
            }
        }

        // Type 2 is a regular expression and keeps its original case
        String pattern = matchType == 2 ? value : null;

        if (matchType == 7) {
            if (values == null || values.isEmpty()) {
                return null;
            }
        } else if (value == null) {
            return null;
        }

        // Regex input keeps its case and relies on pattern flags instead; e.g. a case-insensitive
        // contains of "abc" in "xAbCy" compares "ABC" with "XABCY" and yields true.
        if (!caseSensitive && matchType != 2) {
            input = input.toUpperCase(Locale.ENGLISH);
        }

        switch (matchType) {
            case 2: {
                if (pattern == null) {
                    return null;
                }
                int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                try {
                    return Boolean.valueOf(Pattern.compile(pattern, flags).matcher(input).matches());
                } catch (PatternSyntaxException pse) {
                    // A bad pattern is logged when a logger is given, and it yields null rather
                    // than false.
                    if (logger != null) {
                        logger.y.b("Invalid regular expression in REGEXP audience filter. expression", pattern);
                    }
                    return null;
                }
            }
            case 3:
                return Boolean.valueOf(input.startsWith(value));
            case 4:
                return Boolean.valueOf(input.endsWith(value));
            case 5:
                return Boolean.valueOf(input.contains(value));
            case 6:
                return Boolean.valueOf(input.equals(value));
            case 7:
                if (values == null) {
                    return null;
                }
                return Boolean.valueOf(values.contains(input));
            default:
                return null;
        }
    }

    /**
     * Compares input against the condition, or returns null when the condition is incomplete or
     * unparsable; input must be non-null once a comparison is reached, since compareTo is called
     * on it.
     */
    public static Boolean  matchNumber(BigDecimal input, oaf number, double range) {

        boolean below, lt, gt;
        cm9.h(number);

        if (!number.w()) {
            return null;
        }
        int type = number.G();

        if (type == 1) {
            return null;
        }

        // Type 5 needs both B() and D() to hold; every other type needs z().
        boolean hasRange = number.G() == 5 ?
                                   number.B() && number.D() : number.z()      ;

        if ( !hasRange ) { return null; }
        type = number.G();
        BigDecimal value = null;
        BigDecimal low = null;
        BigDecimal high = null;

        // Type 5 compares against a low and a high bound, the other types against a single value
        if (number.G() == 5) {
            // Bounds must pass txf.K and parse as BigDecimal; a NumberFormatException gives null
            // instead of propagating.
            if (!txf.K(number.C()) ||
                    !txf.K(number.E()) ) {
                return null;
            }

            try {
                low = new BigDecimal(number.C());
                high = new BigDecimal(number.E());
            } catch (NumberFormatException nfe) {
                return  null;
            }

        } else {
            if (!txf.K(number.A())) { return null; }

            try {   value = new BigDecimal ( number.A() ); }
            catch ( NumberFormatException nfe) { return null; }
        }

        switch (type) {
            case 2:
                if (value == null) {
                    return null;
                }
                // Types 2 and 3 are strict, so an input equal to value gives false for both.
                lt = input.compareTo(value) < 0;
                return Boolean.valueOf(lt);

            case 3:
                if (value == null) {
                    return null;
                }
                gt = input.compareTo(value) > 0;
                return Boolean.valueOf(gt);

            case 4:
                if (value == null) {
                    return null;
                }

                // A non-zero range accepts inputs strictly inside value plus or minus twice range:
                // with value 10 and range 0.5, 10.9 is accepted and 11 is rejected.
                if (range != 0.0d) {
                    BigDecimal pre = value.subtract(new BigDecimal(range).multiply(new BigDecimal(2)));
                    BigDecimal post = value.add(new BigDecimal(range).multiply(new BigDecimal(2)));
                    below = input.compareTo(pre) <= 0 || input.compareTo(post) >= 0;
                    return Boolean.valueOf(!below);
                }
                return Boolean.valueOf(input.compareTo(value) == 0);

            case 5:
                if (low == null) {
                    return null;
                }
                // Both bounds are inclusive: with low 1 and high 5, 5 is accepted and 5.1 is
                // rejected.
                below = input.compareTo(low) < 0 || input.compareTo(high) > 0;
                return !below;

            default:
                return null;
        }

    }
}
