/*
 * Groups static helpers for radix checks, case-insensitive char comparison, whitespace tests,
 * locale-aware capitalisation and Bundle values, plus one instance method that picks a
 * type-argument projection. The kind field is read only by toString: kind 0 gives a fixed name,
 * and any other kind falls back to Object.toString. DEFAULT uses kind 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Locale;

public class StringUtils2 {
    public static final StringUtils2 DEFAULT = new StringUtils2(0);
    public final int kind;

    public StringUtils2(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts radices 2 through 36 inclusive. For anything else it builds a message holding the
     * bad radix and passes it, with a tc6 made from 2, 36 and 1, to qy1.a.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        qy1.a(gg3.a("radix ", radix, " was not in valid range "), new tc6(2, 36, 1));
    }

    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        // Identical chars match even when ignoreCase is false.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        // The second test catches pairs whose upper-case forms differ but whose lower-cased
        // upper-case forms agree.
        if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    public static boolean isWhitespaceOrSpace(char c) {
        // Covers both Java's whitespace set and Unicode space characters, so a no-break space
        // (U+00A0) counts although Character.isWhitespace rejects it.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static String capitalizeChar(char c, Locale locale) {
        String asString = String.valueOf(c);
        asString.getClass();
        String upperCase = asString.toUpperCase(locale);
        upperCase.getClass();
        // A multi-char upper case keeps its first char and lower-cases the rest, so 'ß'
        // upper-cases to "SS" and returns "Ss".
        if (upperCase.length() > 1) {
            // U+0149 keeps its full upper-case expansion.
            if (c != 329) {
                char charAt = upperCase.charAt(0);
                String lowerCase = upperCase.substring(1).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return charAt + lowerCase;
            }
        } else {
            String asString2 = String.valueOf(c);
            asString2.getClass();
            String upperCase2 = asString2.toUpperCase(Locale.ROOT);
            upperCase2.getClass();
            // A single char turns into Character.toTitleCase only when the locale's upper case
            // equals the root one. So Turkish 'i' keeps its dotted capital, while 'ǆ' becomes 'ǅ'
            // rather than 'Ǆ'.
            if (upperCase.equals(upperCase2)) {
                return String.valueOf(Character.toTitleCase(c));
            }
        }
        return upperCase;
    }

    /**
     * Only Double and Long keep their numeric type under the key "value". Integer, Float and every
     * other type are stored as toString text, and a null value fails on that toString call.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    // Returns the default when the key is absent and null when the stored value has the wrong type.
    public static Object getValueOrDefault(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses, so asking for Number accepts a stored Long, while
        // asking for Integer rejects it.
        if (!type.isAssignableFrom(value.getClass())) {
            String canonicalName = type.getCanonicalName();
            String canonicalName2 = value.getClass().getCanonicalName();
            // The mismatch goes to g5.c with both canonical names before null is returned.
            g5.c(xc2.a(ji1.c("Invalid conditional user property field type. '", key, "' expected [", canonicalName, "] but was ["), canonicalName2, "]"));
            return null;
        }
        return value;
    }

    // Picks a projection for the type parameter depending on the flexibility of the attributes.
    public qld transformTypeArgument(gld parameter, dn6 attributes, nld eraser, b57 erasedUpperBound) {
        attributes.getClass();
        eraser.getClass();
        boolean isAttributes = attributes instanceof dn6;
        iyd outVariance = iyd.OUT_VARIANCE;
        if (!isAttributes) {
            attributes.getClass();
            eraser.getClass();
            return new sld(erasedUpperBound, outVariance);
        }
        // When d is false, the attributes are rebuilt through dn6.a with hn6.INFLEXIBLE before c
        // is read.
        if (!attributes.d) {
            attributes = dn6.a(attributes, hn6.INFLEXIBLE, false, null, null, 61);
        }
        // Ordinal 2 gives the erased bound as invariant, ordinals 0 and 1 go on to the checks
        // below, and any other ordinal goes to lv3.b and yields null.
        int ordinal = attributes.c.ordinal();
        iyd invariant = iyd.INVARIANT;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new sld(erasedUpperBound, invariant);
            }
            lv3.b();
            return null;
        }
        // When the parameter's p().r flag is false, the invariant projection uses
        // e24.e(parameter).o() in place of the erased bound.
        if (!parameter.p().r) {
            return new sld(e24.e(parameter).o(), invariant);
        }
        // A bound whose L0() lists parameters is returned as an out projection; with none, gmd.k
        // makes the choice.
        Collection parameters = erasedUpperBound.L0().getParameters();
        parameters.getClass();
        if (!parameters.isEmpty()) {
            return new sld(erasedUpperBound, outVariance);
        }
        return gmd.k(parameter, attributes);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "SingleLineCodepointTransformation";
            default:
                return super.toString();
        }
    }
}
