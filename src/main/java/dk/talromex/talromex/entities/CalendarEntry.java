/*
 * Wraps the start and end Calendar of one calendar entry and answers questions about them. The two
 * Calendar objects are stored as given, and the setters change them in place, so whoever passed
 * them in sees the changes. Whole-day detection is handed to CalendarUtils with the stored
 * context.
 */
package dk.talromex.talromex.entities;

import android.content.Context;

import dk.talromex.talromex.utils.CalendarUtils;

import java.util.Calendar;

public class CalendarEntry {

    //region Fields ----------------------------------------------------------------------------------------------------

    Calendar startDate;
    Calendar endDate;
    private Context context;

    //endregion

    //region Constructors ----------------------------------------------------------------------------------------------

    public CalendarEntry(Calendar startDate, Calendar endDate, Context context) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.context = context;
    }

    //endregion

    //region Public Methods --------------------------------------------------------------------------------------------

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public boolean isWholeDay() {
        // An entry counts as whole-day only when CalendarUtils judges both the start and the end
        // to be midnight.
        return CalendarUtils.isMidnightAsText(startDate, context) && CalendarUtils.isMidnightAsText(endDate, context);
    }

    public Calendar getDay() {
        return startDate;
    }

    /**
     * Compares year first, then day of year.
     */
    public boolean startsBeforeToday() {
        // today is read from the current clock on each call.
        Calendar today = Calendar.getInstance();
        int startYear = startDate.get(Calendar.YEAR);
        int todayYear = today.get(Calendar.YEAR);

        return startYear < todayYear || (startYear == todayYear
                && startDate.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR));
    }

    public boolean isEndBeforeStart() {
        // Only hours of day are compared, not minutes or dates: a start at 14:45 and an end at
        // 14:10 gives true since 14 <= 14, as does any end in the same hour as the start.
        return endDate.get(Calendar.HOUR_OF_DAY) <= startDate.get(Calendar.HOUR_OF_DAY);
    }

    public void setStartField(int field, int value) {
        // field is a Calendar field constant such as Calendar.HOUR_OF_DAY; the change shows
        // through getStartDate and getDay, which return this same object.
        startDate.set(field, value);
    }

    public void setEndField(int field, int value) {
        endDate.set(field, value);
    }

    //endregion
}
