/*
 * Captures the current UTC offset and a language-country tag once in initializeState; the getters
 * call checkInitialized before returning the stored values.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeInfo extends InitializedComponent
{
    public long offsetMinutes;
    public String localeTag;

    public LocaleTimeInfo(final ComponentRegistry q) {
        super(q);
    }

    @Override
    public final boolean initializeState() {
        // A zone offset of 3600000 ms plus a DST offset of 3600000 ms gives 120 minutes; long
        // division truncates, so partial minutes are dropped.
        final Calendar instance = Calendar.getInstance();
        // Calendar.ZONE_OFFSET + Calendar.DST_OFFSET, converted from milliseconds to minutes
        this.offsetMinutes = (instance.get(15) + instance.get(16)) / 60000L;
        final Locale default1 = Locale.getDefault();
        final String lowerCase = default1.getLanguage().toLowerCase(Locale.ENGLISH);
        final String lowerCase2 = default1.getCountry().toLowerCase(Locale.ENGLISH);
        // Builds the lowercase language, a hyphen, then the lowercase country, as in en-us; with
        // no country set, the tag ends in a bare hyphen.
        this.localeTag = StringBuilderUtil.build(new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length()), lowerCase, "-", lowerCase2);
        return false;
    }

    public final long getOffsetMinutes() {
        this.checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }
}
