package dk.talromex.talromex.utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds one rental period being picked and adjusts its end date as either bound changes. Both
 * bounds are kept as given, so later changes to those Calendar objects by the caller also show
 * here.
 */
public class RentalPeriodValidationManager {

    private OccupiedDatesHelper occupiedDatesHelper;
    private long minRentalSeconds;
    private Calendar startDate;
    private Calendar endDate;

    private static RentalPeriodValidationManager mInstance;

    /**
     * Lazily creates the single shared instance. The check is unsynchronized, so it is meant for
     * use from one thread.
     */
    public static RentalPeriodValidationManager getInstance() {
        if (mInstance == null) {
            mInstance = new RentalPeriodValidationManager();
        }
        return mInstance;
    }

    /**
     * Constructor
     */
    private RentalPeriodValidationManager() {
    }

    /**
     * Clears data, restores defaults.
     */
    public void clear() {
        // Only the two dates are reset. The occupancy helper and the minimum rental length keep
        // their last values.
        init();
    }

    /**
     * Initialization
     */
    private void init() {
        startDate = null;
        endDate = null;
    }

    /**
     * Converts the configured day count to seconds, so a setting of 30 days gives 30 * 86400 =
     * 2,592,000. The multiplication is done in the type of periodDomesticDays before it widens to
     * long.
     */
    private long getMaxDomesticRentalInSec() {
        return Preferences.settings().rental.periodDomesticDays * 24 * 60 * 60;
    }


    public void setOccupiedDatesHelper(OccupiedDatesHelper occupiedDatesHelper) {
        this.occupiedDatesHelper = occupiedDatesHelper;
    }


    public void setMinimumRentalSeconds(long minRentalSeconds) {
        this.minRentalSeconds = minRentalSeconds;
    }

    /**
     * Sets start date
     *
     * @param startDate
     */
    public void setStartDate(Calendar startDate) {
        // The period is only corrected once both ends are known, so a start set alone is stored
        // unchanged.
        this.startDate = startDate;

        if (this.endDate != null) {
            verifyLegalPeriodWithStartDate();
        }
    }

    /**
     * Sets end date
     *
     * @param endDate
     */
    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;

        // Setting the end may itself get overridden right away by the correction below. Callers
        // should read the result back through getVerifiedEndDate.
        if (this.startDate != null) {
            verifyLegalPeriodWithStartDate();
        }
    }


    /**
     * Verifies that length of rental period is legal
     */
    private void verifyLegalPeriodWithStartDate() {

        // End date is set one day after start date if it is before start date or on the same day and hour
        if (startDate.after(endDate) || (CalendarUtils.areSameDay(endDate, startDate) && startDate.get(Calendar.HOUR_OF_DAY) == endDate.get(Calendar.HOUR_OF_DAY))) {
            // The end is pushed to exactly one day after the start when it is earlier or falls in
            // the same hour of the same day. A start of 10:30 gives an end of 10:30 the next day.
            endDate = (Calendar) startDate.clone();
            endDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        // This runs after the one-day correction, so a clamped end is always start plus the
        // configured maximum in seconds.
        if (isPeriodLongerThanMaximum()) {
            // This is a new instance, so a Calendar the caller passed in as the end date is no
            // longer the one held.
            endDate = Calendar.getInstance();
            endDate.setTimeInMillis(startDate.getTimeInMillis() + (getMaxDomesticRentalInSec() * 1000));
        }
    }


    /**
     * Verify if the selection of dates has a length of at least minimum rental hours
     * @return
     */
    public boolean isPeriodLongerOrEqThanMinimum() {
        // Both dates must be set, or this throws. The difference is truncated to whole seconds
        // before it is compared.
        long secondsDiff = TimeUnit.MILLISECONDS.toSeconds(endDate.getTimeInMillis() - startDate.getTimeInMillis());
        return secondsDiff >= minRentalSeconds;
    }


    /**
     * Returns if period is longer than maximum rental period
     *
     * @return
     */
    public boolean isPeriodLongerThanMaximum() {
        // This is a strict comparison, so a period of exactly the maximum is allowed.
        long secondsDiff = TimeUnit.MILLISECONDS.toSeconds(endDate.getTimeInMillis() - startDate.getTimeInMillis());
        return secondsDiff > getMaxDomesticRentalInSec();
    }


    /**
     * Returns if any date in the period is occupied for rent
     * @return
     */
    public boolean isPeriodOccupied() {

        // The state codes as used below are 2 for the whole day taken and 1 for part of the day
        // taken, with occupied hours from getOccupiedHours. Any other value skips these checks.
        int beginDateOccupied = occupiedDatesHelper.getOccupiedState(startDate);
        int endDateOccupied = occupiedDatesHelper.getOccupiedState(endDate);


        // GLOBAL CHECK FOR ENTIRE DAY OCCUPANCY
        // If start date is fully occupied (state 2) or end date is fully occupied -> period is occupied
        if (beginDateOccupied == 2
                || endDateOccupied == 2) {
            return true;
        }


        // VERIFY ALL-DAY OCCUPANCY FROM NORMAL DAYS
        // If start date is partially occupied (state 1), verify if that time is in range of occupancy -> period is occupied
        if (beginDateOccupied == 1) {

            // Get the information about what time of that day is occupied
            int occupiedDayTime[] = occupiedDatesHelper.getOccupiedHours(startDate);

            // The occupied window is start-inclusive and end-exclusive for the start hour. With
            // the window [9, 17), a start at 16:xx is blocked and a start at 17:xx is not.
            if (startDate.get(Calendar.HOUR_OF_DAY) >= occupiedDayTime[0] && startDate.get(Calendar.HOUR_OF_DAY) < occupiedDayTime[1]) {
                return true;
            }

            // Verify if the dates are on the same day
            if (endDate.get(Calendar.DAY_OF_YEAR) == startDate.get(Calendar.DAY_OF_YEAR) &&
                    startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {

                //  If both begin and end date are before occupancy or after occupancy -> period is not occupied
                if ((startDate.get(Calendar.HOUR_OF_DAY) < occupiedDayTime[0] && endDate.get(Calendar.HOUR_OF_DAY) < occupiedDayTime[0])
                        || (startDate.get(Calendar.HOUR_OF_DAY) >= occupiedDayTime[1] && endDate.get(Calendar.HOUR_OF_DAY) >= occupiedDayTime[1])) {
                    // On the same day, a period entirely before or entirely after the window is
                    // free, and the later checks are skipped.
                    return false;
                }
            }

            // Verify if start is before occupancy and the period reaches into it
            if (startDate.get(Calendar.HOUR_OF_DAY) < occupiedDayTime[0] &&
                    endDate.after(startDate)) {
                // The end is compared as a full date, so a period that crosses New Year also
                // matches here.
                return true;
            }
        }

        // If the end date is partially occupied and the time of end date is in occupancy period -> period is occupied
        if (endDateOccupied == 1) {

            // Get the information about what time of that day is occupied
            int occupiedDayTime[] =  occupiedDatesHelper.getOccupiedHours(endDate);

            // An end hour at or after the start of the occupied window overlaps it.
            if (endDate.get(Calendar.HOUR_OF_DAY) >= occupiedDayTime[0]) {
                return true;
            }
        }


        // INDEPENDENT CHECK FOR ENTIRE DAY OCCUPANCIES THAT ARE OCCUPIED BUT DON'T COME WITH THE BASIC UI
        HashMap<Calendar, Boolean> occupiedDatesMap = occupiedDatesHelper.getOccupiedDatesMap();
        // Days are compared by year and day of year. A day counts only if it falls in the start
        // or end year.
        Set<Calendar> journeyCalendarSet = occupiedDatesMap.keySet();
        Iterator it = journeyCalendarSet.iterator();

        // Verify that no occupied date is in between start date and end date of chosen period
        while (it.hasNext()) {
            Calendar indepOccupiedCal = (Calendar) it.next();
            int calendarDay = indepOccupiedCal.get(Calendar.DAY_OF_YEAR);
            // Number of years between the start and the end of the period.
            int yearlyDifference = (endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
            int occupiedDayKey = indepOccupiedCal.get(Calendar.YEAR) * 1000 + calendarDay;

            // If occupied day of year is between start date day of year and end date day of year
            // -> period is occupied
            if (occupiedDayKey > startDate.get(Calendar.YEAR) * 1000 + startDate.get(Calendar.DAY_OF_YEAR)
                    && occupiedDayKey < endDate.get(Calendar.YEAR) * 1000 + endDate.get(Calendar.DAY_OF_YEAR))
            {
                if (indepOccupiedCal.get(Calendar.YEAR) == startDate.get(Calendar.YEAR)
                        || indepOccupiedCal.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Gets verified start date
     * @return verified start date
     */
    public Calendar getVerifiedStartDate() {
        return startDate;
    }


    /**
     * Gets verified end date
     * @return verified end date
     */
    public Calendar getVerifiedEndDate() {
        return endDate;
    }


    /**
     * Returns if both start date and end date have been set
     *
     * @return
     */
    public boolean hasStartAndEnd() {
        return startDate != null && endDate != null;
    }

}
