/*
 * Static helpers that turn Calendar and Date values into localized display text, parse and format
 * timestamp strings, compare instants by local day or month, and split a time span into per-day
 * ranges. Every formatter comes from getDateFormat, so patterns use the device's default locale
 * and time zone unless a method sets another zone, as getGMTStringFromCalendar does. Day and month
 * comparisons rest on getUniqueDayId and getUniqueMonthId, which also drive getDayName, isFuture
 * and getCalendarListFromInterval. Nothing is cached or shared: each call builds its own Calendar
 * and SimpleDateFormat objects.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CalendarUtils
{
    /**
     * The quoted 'Z' is matched and printed as a literal character only, so the fields are read in
     * whatever zone the formatter carries, which is the default zone unless changed.
     */
    private static final String DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Unquoted Z is the RFC 822 offset, so this pattern reads text such as
     * "2016-01-20T15:00:00+0100" and applies the stated offset.
     */
    private static final String DATE_FORMAT_TIMEZONED_STRING = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String DATE_FORMAT_DAYOFTIME_STRING = "HH:mm";

    /**
     * Zero-pads both parts to two digits, so 9 and 5 become "09:05".
     */
    public static final String STRING_FORMAT_HH_MM = "%02d:%02d";

    /**
     * A new SimpleDateFormat is built on every call; SimpleDateFormat is not thread-safe, so no
     * instance is shared between callers. Day and month names follow the default locale.
     */
    public static SimpleDateFormat getDateFormat(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( format, Locale.getDefault() );
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat;
    }

    //check if two calendars express the same day
    public static boolean areSameDay(Calendar calOne, Calendar calOther)
    {
        // Both ids are the epoch millis of local midnight, so any two instants on the same local
        // date give equal ids whatever their hour.
        long uniqueDayIdOne = getUniqueDayId(calOne);
        long uniqueDayIdOther = getUniqueDayId(calOther);

        return (uniqueDayIdOne == uniqueDayIdOther);
    }

    public static boolean areFullDay(Calendar calOne, Calendar calTwo) {

        // Clones keep the time-zone change below from altering the caller's calendars.
        calOne = (Calendar) calOne.clone();
        calTwo = (Calendar) calTwo.clone();

        //use the default time zone
        calOne.setTimeZone(TimeZone.getDefault());
        calTwo.setTimeZone(TimeZone.getDefault());

        // True when the two dates are one day apart and both sit at hour 0, e.g. the 20th
        // at 00:00 and the 21st at 00:00; minutes are not compared.
        return (isNextDay(calOne, calTwo) || isNextDay(calTwo, calOne))
                && calOne.get(Calendar.HOUR_OF_DAY) == calTwo.get(Calendar.HOUR_OF_DAY)
                && (calOne.get(Calendar.HOUR_OF_DAY) == 0 || calOne.get(Calendar.HOUR_OF_DAY) == 24);
    }

    private static boolean isNextDay(Calendar calOne, Calendar calOther) {
        Calendar next = (Calendar) calOne.clone();
        next.add(Calendar.DATE, 1);
        return areSameDay(next, calOther);
    }

    public static boolean areSameMonth(Calendar calOne, Calendar calOther)
    {
        long uniqueMonthIdOne = getUniqueMonthId(calOne);
        long uniqueMonthIdOther = getUniqueMonthId(calOther);

        return uniqueMonthIdOne == uniqueMonthIdOther;
    }

    public static String getDayName(Context context, Calendar calendar)
    {
        // Default flags show the date without the year and without a weekday.
        return getDayName( context, calendar, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR );
    }

    public static String getDayName(Context context, Calendar calendar, int showWeekday) {
        Calendar today = Calendar.getInstance();
        String text;

        // Today and tomorrow get localized words; any other day falls through to DateUtils with
        // the caller's flags.
        if ( CalendarUtils.areSameDay(today, calendar) )
            text = Localize.t( R.string.bookings_list_today ).toString();

        else {

            // Moves the local "today" forward one day, so the next check compares against
            // tomorrow.
            today.add(Calendar.DATE, 1);

            if (CalendarUtils.areSameDay(today, calendar))
                text = Localize.t( R.string.bookings_list_tomorrow ).toString();

            else {
                text = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), showWeekday);
            }
        }

        return text;
    }

    public static long getUniqueDayId(Calendar calVar) {
        // Calendar.getInstance uses the default zone, so the day boundary is the device's local
        // midnight, not midnight in the zone of calVar.
        Calendar calTmp = Calendar.getInstance();
        calTmp.setTimeInMillis(calVar.getTimeInMillis());
        calTmp.set( Calendar.HOUR_OF_DAY, 0 );
        calTmp.set(Calendar.MINUTE, 0);
        calTmp.set(Calendar.SECOND, 0);
        calTmp.set( Calendar.MILLISECOND, 0 );
        // Example: 2016-01-20 15:42:10.500 local gives the millis of 2016-01-20 00:00:00.000
        // local.
        return calTmp.getTimeInMillis();
    }

    public static long getUniqueMonthId(Calendar calVar) {

        Calendar calTmp = Calendar.getInstance();
        calTmp.setTimeInMillis(calVar.getTimeInMillis());
        // Same idea as getUniqueDayId but pinned to the first of the month, so every instant in a
        // local month maps to one value.
        calTmp.set( Calendar.DAY_OF_MONTH, 1 );
        calTmp.set(Calendar.HOUR_OF_DAY, 0);
        calTmp.set(Calendar.MINUTE, 0);
        calTmp.set(Calendar.SECOND, 0);
        calTmp.set(Calendar.MILLISECOND, 0);

        return calTmp.getTimeInMillis();
    }

    /** Checks if Calendar is today or a future date.
     * @param calendar to compare to day date.
     *
     * @return true if equal to today, or after today. False if before.
     */
    public static boolean isFuture(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        // Any time earlier today still counts as future, because the same-day check comes before
        // the instant comparison.
        return areSameDay(today, calendar) || calendar.after(today);
    }

    /***
     * Generates CalendarType specific date text using Locale data.
     *
     * @param calendar
     *
     *            Calendar to extract data from

     * @param calendarType
     *
     *            CalendarType, giving options to interpret Calendar by.

     * @param context
     *
     *            Context to use for UI-specific formatting parsing

     * @return
     *
     *            Returns localized text, set up to display either full date,
     *            full date and day, time only, date only, etc. depending on
     *            the CalendarType set up when called.
     */
    public static String toReadableText(final Calendar calendar, final CalendarType calendarType, Context context) {
        // A null calendar gives an empty string rather than an exception.
        if(calendar != null)
        {
            SimpleDateFormat format;

            switch (calendarType) {
                case FULL_DATE_AND_DAY:
                    // The date part comes from DateUtils in locale order with the year; the
                    // weekday name is prepended separately, giving e.g. "Wednesday, 20/01/2016" in
                    // a day-first locale.
                    String date = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
                    String weekday = calendar.getDisplayName( Calendar.DAY_OF_WEEK,
                                                              Calendar.LONG,
                                                              Locale.getDefault() );
                    return weekday + ", " + date;

                case FULL_DATE_DAY_AND_TIME:
                    format = getDateFormat("EEEE, dd.MM.yyyy HH:mm");
                    return format.format(calendar.getTime());

                case TIME_ONLY:
                    format = getDateFormat("HH:mm");
                    return format.format(calendar.getTime());

                case TIME_ONLY_24:
                    // kk counts hours 1 to 24, so midnight prints as "24:00" here while TIME_ONLY
                    // prints "00:00".
                    format = getDateFormat("kk:mm");
                    return format.format(calendar.getTime());

                case HOUR_ONLY:
                    format = getDateFormat("HH");
                    return format.format(calendar.getTime());

                case SHORT_DAY:
                    format = getDateFormat("EEE");
                    return format.format(calendar.getTime());

                case SHORT_DATE:
                    format = getDateFormat("d/M");
                    return format.format(calendar.getTime());

                case TIME_AND_DATE:
                    format = getDateFormat("dd. MMM HH:mm");
                    return format.format(calendar.getTime());

                case DAY_OF_MONTH_AND_TIME:
                    format = getDateFormat("dd. MMM. HH:mm");
                    return format.format(calendar.getTime());

                case DATE_AND_YEAR:
                    format = getDateFormat("dd. MMM yyyy");
                    return format.format(calendar.getTime());
            }
        }

        // Reached for a null calendar, or for any type with no case above.
        return "";
    }

    public static String durationToReadableText(long millis) {

        String durationString = "";

        // Counts whole weeks, whole days, days left over after whole weeks, and hours and minutes
        // left over within their larger unit, all truncated.
        final long weeks = TimeUnit.MILLISECONDS.toDays(millis) / 7;
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        final long additionalDays = TimeUnit.MILLISECONDS.toDays(millis) % 7;
        final long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;

        // Only two or more weeks use the week branch; a span of 7 to 13 days has weeks equal to 1
        // and goes to the else branch, where it is shown as a day count, e.g. 10 days 3 hours
        // becomes the plural-days text with count 10.
        if(weeks > 1) {
            //weeks

            durationString += weeks > 1 ? Localize.t(R.string.rental_plural_weeks).with(LocKey.count, weeks).toString() : Localize.t(R.string.rental_price_week).toString();

            // Example: 16 days 5 hours gives weeks 2 and additionalDays 2, so the result is the
            // weeks text, ", ", then the days text; hours are not shown in this branch.
            if(additionalDays > 0) {
                //extra days

                if ( durationString.length() > 0 ) {
                    durationString += ", ";
                }

                durationString += additionalDays > 1 ? Localize.t(R.string.rental_search_result_response_time_days).with(LocKey.count, additionalDays).toString() : Localize.t(R.string.rental_search_result_response_time_day).toString();
            }

        } else {
            // days
            if (days > 0) {
                if (durationString.length() >
                        0) {
                    durationString += ", ";
                }

                durationString += days > 1 ? Localize.t(R.string.rental_search_result_response_time_days).with(LocKey.count, days).toString() :
                        Localize.t(R.string.rental_search_result_response_time_day).toString();
            }

            //minutes and hours are only shown for durations under a week
            if(weeks == 0) {

                // Minutes are shown only when there are no days and no hours, e.g. 3 hours 20
                // minutes shows only the hours text.
                if (days == 0 && hours == 0) {

                    // Under one minute, e.g. 20 seconds, the singular-minute text is prefixed with
                    // "<".
                    if (minutes == 0)
                        durationString = "<" + Localize.t(R.string.rental_search_result_response_time_minute).toString();

                    else if (minutes == 1)
                        durationString = Localize.t(R.string.rental_search_result_response_time_minute).toString();

                    else
                        durationString = Localize.t(R.string.rental_search_result_response_time_minutes).with(LocKey.count, minutes).toString();
                }

                // hours
                if (hours > 0) {
                    // The separator is added only after a day part, so 1 day 2 hours gives the day
                    // text, ", ", then the plural-hours text with count 2.
                    if (durationString.length() > 0) {
                        durationString += ", ";
                    }

                    durationString += hours > 1 ? Localize.t(R.string.rental_search_result_response_time_hours).with(LocKey.count, hours).toString() :
                            Localize.t(R.string.rental_search_result_response_time_hour).toString();
                }

            }
        }

        return durationString;
    }


    public static String intervalToReadableText(final Calendar calendarOne, final Calendar calendarTwo) {
        // calendarOne acts as "now" and calendarTwo as the time described; a minimum resolution of
        // 0 lets DateUtils pick the unit, and the text is abbreviated.
        return DateUtils.getRelativeTimeSpanString(calendarTwo.getTimeInMillis(),
                                                   calendarOne.getTimeInMillis(),
                                                   0,
                                                   DateUtils.FORMAT_ABBREV_ALL).toString();
    }

    public static int getMinutesBetween(Calendar minutesLater, Calendar minutesEarlier) {
        // Truncates toward zero and then takes the absolute value, so argument order does not
        // matter and 90 seconds gives 1.
        return Math.abs((int) ((minutesLater.getTimeInMillis() - minutesEarlier.getTimeInMillis()) / (1000 * 60)));
    }

    public static int getDaysBetween(Calendar d1, Calendar d2){
        // Counts whole 24-hour spans of elapsed time, not calendar dates: 20th 23:00 to 21st 01:00
        // gives 0.
        return Math.abs((int)((d2.getTimeInMillis()-d1.getTimeInMillis())/(1000*60*60*24)));
    }

    /**
     * Returns concatenated formatted string from several dates.
     * @param dates Dates to convert to string
     * @return dateString with all dates separated by ","
     */
    public static String getStringFromDates(final List<Calendar> dates)
    {
        String stringDate;
        SimpleDateFormat format = getDateFormat("dd/MM/yyyy");

        // dates.get(0) needs a non-empty list; an empty list throws IndexOutOfBoundsException.
        stringDate = format.format(dates.get(0).getTime());

        for(int i = 1; i < dates.size(); i++)
            stringDate += ", " + format.format(dates.get(i).getTime());

        return stringDate;
    }

    /**
     * Returns formatted date (using defined dateSeparator).
     * @param date Date to convert to string
     * @return dateString in specified format
     */
    public static String getDayOfYearString(final Calendar date, String dateSeparator) {

        if(date == null)
            return "";

        // The separator goes between every part, e.g. "." gives pattern "dd.MM.yyyy" and text such
        // as "20.01.2016".
        SimpleDateFormat format = getDateFormat("dd" + dateSeparator + "MM" + dateSeparator + "yyyy");
        return format.format( date.getTime() );
    }

    /**
     * Returns a Date build from a full Date in string format
     = yearStr + "-" + monthStr + "-" + dayStr + "T" + timeofDayStr + "Z"
     */
    public static Date getDateFromString(final String dateString)
    {
        // Tries the literal-Z pattern first, then the numeric-offset pattern, then a bare "HH:mm";
        // the first that parses wins. A bare time such as "14:30" parses only with the last
        // pattern and yields that time on 1970-01-01 in the local zone.
        Date dateResult = getDateFromString( dateString, DATE_FORMAT_STRING );
        //something went wrong, try another format

        if ( dateResult == null )
            dateResult = getDateFromString( dateString, DATE_FORMAT_TIMEZONED_STRING );

        if ( dateResult == null )
            dateResult = getDateFromString( dateString, DATE_FORMAT_DAYOFTIME_STRING );

        if ( dateResult == null )
            Log.e( "CalendarUtils", "getDateFromString: java.text.ParseException: Unparseable date: " + dateString );

        return dateResult;
    }

    public static Date getDateFromString( final String dateString, final String dateFormatString )
    {
        Date datePickedStartDate = null;

        try
        {
            // SimpleDateFormat.parse reads from the start of the text and may stop before the end,
            // so trailing text after a match does not cause a failure. A ParseException leaves the
            // result null.
            datePickedStartDate = getDateFormat(dateFormatString).parse(dateString);
        }
        catch (ParseException ex)
        {
            //set to null
        }

        return datePickedStartDate;
    }

    public static Calendar getCalendarFromString( final String stringStartDate, final String DATE_FORMAT_STRING )
    {
        Calendar calendarStartDate = Calendar.getInstance();
        // The parameter DATE_FORMAT_STRING shadows the class constant of the same name, so the
        // caller's pattern is used. The input must parse with it, because a failed parse passes
        // null to setTime.
        calendarStartDate.setTime(CalendarUtils.getDateFromString(stringStartDate, DATE_FORMAT_STRING));
        return calendarStartDate;
    }

    public static String getGMTStringFromCalendar(Calendar calendarStartDate) {

        SimpleDateFormat formatDate = getDateFormat( DATE_FORMAT_STRING );
        // Overrides the default zone set by getDateFormat, so the output shows UTC wall-clock time
        // with the literal Z, e.g. 16:00 in a UTC+1 zone prints as "...T15:00:00Z".
        formatDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatDate.format(calendarStartDate.getTime());
    }

    public static String getTimeOfDayString(Date date)
    {
        //Format: HH:mm
        SimpleDateFormat printFormat = getDateFormat(DATE_FORMAT_DAYOFTIME_STRING);
        return printFormat.format(date);
    }

    /**
     * Returns a <code>String</code> that represents hours and minutes,
     * or null if they are not a valid time of day.
     */
    public static String getTimeOfDayString( int hours, int minutes ) {
        // Out-of-range values such as (24, 0) or (10, 60) return null; (9, 5) returns "09:05".
        if(hours >= 0 && hours <= 23 && minutes >= 0 && minutes <= 59) {
            StringBuilder strBuilder = new StringBuilder();
            Formatter textFormatter = new Formatter(strBuilder);
            textFormatter.format(STRING_FORMAT_HH_MM, hours, minutes);
            return strBuilder.toString();
        }
        return null;
    }

    /**
     * Returns a Calendar object representing the nearest hour calendar.
     * - Nearest hours = rounding minutes and no seconds.
     */
    public static Calendar getNearestHourCalendar() {

        // Used only for its current time, which is then rounded.
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime( toNearestWholeHour(now.getTime()) );
        return calendar;
    }

    static Date toNearestWholeHour(Date d) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);
        // At 30 minutes or more the hour goes up: 14:30 becomes 15:00 and 14:29 becomes 14:00.
        // Milliseconds are left as they were.
        if (c.get(Calendar.MINUTE) >= 30)
            c.add(Calendar.HOUR, 1);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    public static boolean isMidnightAsText( Calendar when, Context context ) {
        // Compares the HH:mm text, so any time from 00:00:00 to 00:00:59 matches.
        return toReadableText(when, CalendarType.TIME_ONLY, context).equals("00:00");
    }

    public static int parseHourToInt(Calendar currentlyChosenStartTime, Context context) {
        final String hourAsString = CalendarUtils.toReadableText(currentlyChosenStartTime, CalendarUtils.CalendarType.HOUR_ONLY, context);
        // HOUR_ONLY prints "00" to "23", so the result lies in 0 to 23.
        return Integer.parseInt(hourAsString);
    }

    /**
     * Returns a <code>List<Pair<Calendar, Calendar>></code> with every dates included between startDateTime and endDateTime.
     * Dates are grouped by day. For example :
     * startDateTime is 2016-01-20T15:00:00Z
     * endDateTime is 2016-01-25T08:30:00Z
     * will return a list with 6 dates :
     * 0 : Pair<"2016-01-20T15:00:00Z", "2016-01-21T00:00:00Z">
     * 1 : Pair<"2016-01-21T00:00:00Z", "2016-01-22T00:00:00Z">
     * 2 : Pair<"2016-01-22T00:00:00Z", "2016-01-23T00:00:00Z">
     * 3 : Pair<"2016-01-23T00:00:00Z", "2016-01-24T00:00:00Z">
     * 4 : Pair<"2016-01-24T00:00:00Z", "2016-01-25T00:00:00Z">
     * 5 : Pair<"2016-01-25T00:00:00Z", "2016-01-25T08:30:00Z">
     *
     * @param startDateTime  Must be a <code>Calendar</code> with format "yyyy-MM-dd'T'HH:mm:ss'Z'"
     * @param endDateTime  Must be a <code>Calendar</code> with format "yyyy-MM-dd'T'HH:mm:ss'Z'"
     * @return <code>List<Pair<Calendar, Calendar>></code> with every dates included between startDateTime and endDateTime grouped by day
     */
    public static List<Pair<Calendar, Calendar>> getCalendarListFromInterval(Calendar startDateTime, Calendar endDateTime, Context context)
    {
        // Each pair gets new GregorianCalendar objects, so changing one pair never affects another
        // or the inputs.
        List<Pair<Calendar, Calendar>> dates = new ArrayList<Pair<Calendar, Calendar>>();
        Calendar calendarCurrent = new GregorianCalendar();
        calendarCurrent.setTime(startDateTime.getTime());

        //calendar are the same day
        if(areSameDay(calendarCurrent, endDateTime))
        {
            Calendar startCalendar = new GregorianCalendar();
            Calendar endCalendar = new GregorianCalendar();
            startCalendar.setTime(calendarCurrent.getTime());
            endCalendar.setTime(endDateTime.getTime());

            dates.add(new Pair<Calendar, Calendar>(startCalendar, endCalendar));
        }
        //calendar are not the same day
        else
        {
            //add dates between startDateTime and endDateTime
            while(!areSameDay(calendarCurrent, endDateTime))
            {
                Calendar startCalendar = new GregorianCalendar();
                Calendar endCalendar = new GregorianCalendar();

                startCalendar.setTime(calendarCurrent.getTime());
                endCalendar.setTime(calendarCurrent.getTime());

                // Only the first day keeps the start's own time; later days begin at 00:00.
                // Seconds and milliseconds are carried over from the start.
                if(calendarCurrent.get(Calendar.DAY_OF_YEAR) != startDateTime.get(Calendar.DAY_OF_YEAR)) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar.set(Calendar.MINUTE, 0);
                }

                // Hour 24 is accepted by the lenient calendar and rolls over to 00:00 of the next
                // day, so each full-day pair ends where the next one starts.
                endCalendar.set(Calendar.HOUR_OF_DAY, 24);
                endCalendar.set(Calendar.MINUTE, 0);

                dates.add(new Pair<Calendar, Calendar>(startCalendar, endCalendar));
                // Steps forward one day, keeping the start's time of day, until the loop reaches
                // the end's local date.
                calendarCurrent.add(Calendar.DATE, 1);
            }

            // An end at exactly 00:00 is already covered by the last full-day pair, so a trailing
            // pair is added only when the end has hours or minutes. Example: 20th 15:00 to 22nd
            // 08:30 gives 20th 15:00–21st 00:00, 21st 00:00–22nd 00:00 and 22nd 00:00–22nd 08:30;
            // with an end of 22nd 00:00 the third pair is left out.
            if(endDateTime.get(Calendar.HOUR_OF_DAY) != 0 || endDateTime.get(Calendar.MINUTE) != 0) {

                Calendar startCalendar = new GregorianCalendar();
                Calendar endCalendar = new GregorianCalendar();

                startCalendar.setTime(calendarCurrent.getTime());
                endCalendar.setTime(endDateTime.getTime());

                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);

                dates.add(new Pair<Calendar, Calendar>(startCalendar, endCalendar));
            }
        }

        return dates;
    }

    public static Calendar convertCalendarFromGmtToLocal(Calendar date) {

        String format = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat sdf = getDateFormat(format);
        sdf.setTimeZone( TimeZone.getTimeZone("UTC") );
        // Prints the instant as UTC wall-clock text and reads it back with the deprecated
        // Date(String) parser, which reads it in the default zone; milliseconds are dropped along
        // the way.
        Date gmtTime = new Date( sdf.format(date.getTime()));

        // Adds the default zone's offset in effect at the input instant, including any daylight
        // saving shift at that moment.
        Date fromGmtStart = new Date(gmtTime.getTime() + TimeZone.getDefault().getOffset(date.getTimeInMillis()));

        Calendar time = Calendar.getInstance();
        time.setTime(fromGmtStart);

        return time;
    }

    public static String getStringDateFromCalendar(Calendar calendar) {

        String format = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat sdf = getDateFormat(format);
        return sdf.format(calendar.getTime());
    }

    public static Calendar getDefaultRentalStartDate() {

        Calendar date = Calendar.getInstance();
        // Four hours ahead, then rounded up to a whole hour: 10:15:30 becomes 14:15:30 and then
        // 15:00:00, while 10:00:00 stays 14:00:00.
        date.add(Calendar.HOUR_OF_DAY, 4);

        // Milliseconds alone do not trigger the extra hour; they are cleared just below.
        if(date.get(Calendar.MINUTE) > 0 || date.get(Calendar.SECOND) > 0)
            date.add(Calendar.HOUR_OF_DAY, 1);

        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MINUTE, 0);

        return date;
    }

    public static String getDateString(boolean hideLabels, Calendar calendar, Context context) {

        String startTime;

        // With labels hidden only the HH:mm time goes into the localized text under LocKey.time;
        // otherwise DateUtils shows weekday, date without the year, and time.
        if(hideLabels) {

            SimpleDateFormat timeFormat = CalendarUtils.getDateFormat("HH:mm");
            startTime = Localize.t(R.string.rideagent_detail_hour_and_minutes).with(LocKey.time, timeFormat.format(calendar.getTime())).toString();
        }
        else {

            startTime = DateUtils.formatDateTime(context, calendar.getTimeInMillis(),
                                                              DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE);
        }
        return startTime;
    }


    /**
     * Defines String representations of text-based date and time.
     *
     * No sorting order.
     */
    public enum CalendarType {

        /** Time will be shown in full.
         *
         * HH:mm */
        TIME_ONLY,

        /** Hours will be shown as 24 hours.
         *
         * kk:mm */
        TIME_ONLY_24,

        /** Hour will be shown in full.
         *
         * HH */
        HOUR_ONLY,

        /** Calendar day of week, in short.
         *
         * EEE*/
        SHORT_DAY,

        /** Date, non-zero-filled, shown as 'd/M'.
         *
         * d/M */
        SHORT_DATE,

        /** Full name of day followed by the numeric date with year, locale-specific order. */
        FULL_DATE_AND_DAY,

        /** Text representation that includes day, time and date.
         *
         * "EEEE, dd.MM.yyyy HH:mm" */
        FULL_DATE_DAY_AND_TIME,

        /** Date and time as text.
         *
         *  "dd. MMM HH:mm" */
        TIME_AND_DATE,

        /** Day, month and year.
         *
         * "dd. MMM yyyy" */
        DATE_AND_YEAR,

        /** Day of month, month and time.
         *
         * "dd. MMM. HH:mm" */
        DAY_OF_MONTH_AND_TIME
    }

}
