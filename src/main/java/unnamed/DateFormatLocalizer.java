/*
 * Rebinds a DateTimeFormatter to the Java locale of a DateAndTimeLocale. As a value transformer it
 * ignores its Void input and always returns VoidResult.VALUE.
 */
package unnamed;

import dk.talromex.utils.datetimes.DateAndTimeLocale;

import java.time.format.DateTimeFormatter;

public final class DateFormatLocalizer implements ValueTransformer {

    public static DateTimeFormatter localize(DateAndTimeLocale locale,
                                             DateTimeFormatter format) {
        java.util.Locale javaLocale = locale.getJavaLocale();
        // withLocale returns a new formatter, so the passed format is left unchanged.
        DateTimeFormatter localized = format.withLocale(javaLocale);
        return localized;
    }

    @Override
    public Object apply(Object value) {
        Void _void = (Void) value;
        return VoidResult.VALUE;
    }
}
