package dk.talromex.talromex.viewmodels.rental.booking;

import android.view.View;
import android.widget.Toast;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.GoMoreCaldroidFragment;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.OccupiedDatesHelper;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalCalendarView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

/**
 * The BookRentalCalendarViewModel class is a view model for displaying and interacting
 * with {@link BookRentalCalendarView}.
 */
public class BookRentalCalendarViewModel extends GenericViewModel<BookRentalCalendarView> implements BookRentalCalendarView.Listener {
    private final GoMoreCaldroidFragment mCalendarFragment;
    private BookRentalCalendarView mBookRentalCalendarView;
    private Calendar mCurrentlyChosenDateTime;
    private Calendar mPreselectedDateTime;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private final Listener mListener;
    private OccupiedDatesHelper mOccupiedDatesHelper;

    /**
     * The BookRentalCalendarViewModel.Listener interface
     * defines callbacks for interactions performed in
     * a {@link BookRentalCalendarView}.
     */
    public interface Listener {
        /**
         * Will be called when the user has confirmed
         * the selected date and time.
         *
         * @param date The chosen date/time as a Calendar object
         */
        void onDateConfirmed(Calendar date);
    }

    /**
     * Constructor for BookRentalCalendarViewModel. The listener
     * argument is an instance of {@link BookRentalCalendarViewModel.Listener}
     * which should be implemented by the user of the view model.
     *
     * @param currentChosenDateTime    The currently chosen date time as a Calendar object
     * @param preselectedChosenDateTime The preselected date time as a Calendar object
     * @param minDate            Min date to allow as smallest date to select.
     * @param maxDate            Max date to allow as last date to select.
     * @param calendarFragment   Caldroid calendar fragment object for binding
     * @param listener           The listener for the view model
     */
    public BookRentalCalendarViewModel(Calendar currentChosenDateTime, Calendar preselectedChosenDateTime, Calendar minDate, Calendar maxDate, GoMoreCaldroidFragment calendarFragment, Listener listener ) {
        mCurrentlyChosenDateTime = currentChosenDateTime;
        mPreselectedDateTime = preselectedChosenDateTime;
        mMinDate = minDate;
        mMaxDate = maxDate;
        mCalendarFragment = calendarFragment;
        mListener = listener;
    }

    @Override
    public void bind(BookRentalCalendarView bookRentalCalendarView) {
        mBookRentalCalendarView = bookRentalCalendarView;
        mBookRentalCalendarView.setContent(this);
        // Clears selections left from a previous binding of the shared fragment before the initial
        // date is reapplied.
        mCalendarFragment.clearSelectedDates();

        //To hide any existing calendar popup while switching month
        mCalendarFragment.setOnSwitchMonthListener(new CaldroidFragment.Listener() {
            @Override
            public void onPrevMonthClicked() {
                mBookRentalCalendarView.hideCalendarPopup();
            }

            @Override
            public void onNextMonthClicked() {
                mBookRentalCalendarView.hideCalendarPopup();
            }
        });

        mCalendarFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Calendar date, View view) {
                mBookRentalCalendarView.hideCalendarPopup();
                onDateSelected(date, view);
            }
        });

        // Use the preselected date time as initial time
        if (mPreselectedDateTime != null) {
            mBookRentalCalendarView.setTime(mPreselectedDateTime);
        }

        // A currently chosen date time takes precedence as initial date and time
        if (mCurrentlyChosenDateTime != null) {
            mCalendarFragment.selectDate(mCurrentlyChosenDateTime);
            mBookRentalCalendarView.setTime(mCurrentlyChosenDateTime);
        }

        // Bounds are applied after selecting the initial date. The final validation decides
        // whether confirm starts enabled.
        if (mMaxDate != null) {
            mCalendarFragment.setMaxDate(mMaxDate);
        }

        if (mMinDate != null) {
            mCalendarFragment.setMinDate(mMinDate);
        }

        validateSelectedDateTime();

    }

    /**
     * Set {@link OccupiedDatesHelper} instance to check for already booked dates.
     *
     * @param occupiedDatesHelper A helper instance to check if dates are occupied or not
     */
    public void setOccupiedDatesHelper(OccupiedDatesHelper occupiedDatesHelper) {
        mOccupiedDatesHelper = occupiedDatesHelper;

        // Requires a bound fragment and a helper that returns a non-null map. Passing null here
        // throws immediately.
        HashMap<Calendar, Boolean> occupiedDatesMap = mOccupiedDatesHelper.getOccupiedDatesMap();
        Set<Calendar> dates = occupiedDatesMap.keySet();

        // Add background for all dates in dates map
        for (Calendar date : dates) {
            // True marks a fully booked day and false a partial one. Only partial days get a
            // distinct selected background, since full days cannot be selected.
            mCalendarFragment.setBackgroundResourceForDate(occupiedDatesMap.get(date) ? R.drawable.calendar_background_full : R.drawable.calendar_background_partial, date);

            if (!occupiedDatesMap.get(date)) {
                mCalendarFragment.setSelectedBackgroundResourceForDate(R.drawable.calendar_background_partial_selected, date);
            }
        }
    }

    public void hideLoadingProgress() {
        mBookRentalCalendarView.hideLoadingProgress();
    }

    /**
     * This method is called when a date in the calendar has been
     * clicked/selected. The selected date is passed along as
     * the date parameter here and is a Calendar object. The second
     * argument is the view representing the specific View item in the grid.
     *
     * @param date The selected date as a Calendar instance
     * @param view The view which represent the selected row in the grid
     */
    @Override
    public void onDateSelected(Calendar date, View view) {
        mCalendarFragment.moveToDate(date);

        // Ignore days before today
        Calendar today = Calendar.getInstance();
        if (date.get(Calendar.YEAR) < today.get(Calendar.YEAR) || (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR))) {
            return; // Do not select date
        }

        // Check whether the selected date is occupied
        if (mOccupiedDatesHelper != null) {

            Boolean fullyBooked = mOccupiedDatesHelper.getOccupiedDatesMap().get(date);
            int[] hours = mOccupiedDatesHelper.getOccupiedHours(date);

            // Display reservation info
            if ((fullyBooked != null && fullyBooked) || hours != null) {
                String message;
                String startHour = fullyBooked != null && fullyBooked ? "00" : hours[0] + "";
                String endHour = fullyBooked != null && fullyBooked ? "24" : hours[1] + "";
                message = startHour + ":00 - " + endHour + ":00";
                mBookRentalCalendarView.displayCalendarPopUp(view, fullyBooked != null ? fullyBooked : false, message);
            }

            // If fully booked, DO NOT DO ANYTHING!
            if (fullyBooked == null || !fullyBooked) {
                selectDate(date);
            }
        } else {
            selectDate(date);
        }
    }

    /**
     * Select the given date, and update calendar UI accordingly.
     *
     * @param date The given date
     */
    private void selectDate( Calendar date ) {
        if (mCurrentlyChosenDateTime == null) {
            mCurrentlyChosenDateTime = date;
        }
        mCalendarFragment.selectDate(date);
        mCurrentlyChosenDateTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
        mCurrentlyChosenDateTime.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR));

        validateSelectedDateTime();
    }

    /**
     * This method is called when the user has confirmed a new time by
     * using the time picker dialog.
     *
     * @param hourOfDay The selected hour int
     * @param minute The selected minute int
     */
    private void onTimeSelected(int hourOfDay, int minute) {
        if (mCurrentlyChosenDateTime == null) {
            mCurrentlyChosenDateTime = Calendar.getInstance();
        }

        mCurrentlyChosenDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCurrentlyChosenDateTime.set(Calendar.MINUTE, minute);


        // A date time in the past is not permitted; reset to the current time on the selected date
        if(mCurrentlyChosenDateTime.before(Calendar.getInstance())){

            Calendar now = Calendar.getInstance();
            mCurrentlyChosenDateTime.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
            mCurrentlyChosenDateTime.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        }

        mBookRentalCalendarView.setTime(mCurrentlyChosenDateTime);

        validateSelectedDateTime();
    }

    /**
     * Parses through the date argument and sets enabled status
     * on the confirm button based on the validity.
     */
    private void validateSelectedDateTime() {
        // The date property of the view model needs to have a value
        // to be able to enable the confirm button. The date can contain
        // just a hour or even just a day.
        boolean enableValue = true;

        if (mCurrentlyChosenDateTime != null) {

            // Now lets check if the chosen time is already booked
            if (mOccupiedDatesHelper != null) {
                // State 0 means free and 2 means booked all day. Any other nonzero state is
                // checked only against the occupied hour range.
                int state = mOccupiedDatesHelper.getOccupiedState(mCurrentlyChosenDateTime);

                // If no state, date/time has not been booked
                if (state != 0) {
                    // Date has been occupied!

                    int hourOfDay = mCurrentlyChosenDateTime.get(Calendar.HOUR_OF_DAY);
                    int[] occupiedHours = mOccupiedDatesHelper.getOccupiedHours(mCurrentlyChosenDateTime);

                    // Do not enable confirm button if car is occupied the whole day (state 2) or if the selected hour
                    // is between a registered occupied period
                    boolean disabledButton = (state == 2) || (occupiedHours != null && hourOfDay >= occupiedHours[0] && hourOfDay < occupiedHours[1]);

                    // Hour is chosen that overlaps a fully booked hour, issue reservation error toast
                    if (disabledButton) {
                        Toast toast = Toast.makeText(mBookRentalCalendarView.getContext(), R.string.date_car_not_available, Toast.LENGTH_SHORT);
                        toast.show();
                        mBookRentalCalendarView.enableConfirmButton(false);
                        // Returns early so that the final enable call below cannot re-enable the
                        // button. Every call with a blocked time shows the toast again, including
                        // the call from bind.
                        return;
                    }
                }
            }
        } else {
            enableValue = false;
        }

        mBookRentalCalendarView.enableConfirmButton(enableValue);
    }

    /**
     * This method is called when the user has clicked on the
     * time hour/minute text view. Here we will open a new time
     * picker dialog and display so a new time can be chosen.
     */
    @Override
    public void onTimeClicked() {
        // Check if we have selected a date or time from before.
        if (mCurrentlyChosenDateTime == null) {
            // The preselected Calendar object itself is adopted, so later time changes also alter
            // mPreselectedDateTime.
            mCurrentlyChosenDateTime = mPreselectedDateTime != null ? mPreselectedDateTime : Calendar.getInstance();
        }

        mBookRentalCalendarView.showTimeDialog(
                CalendarUtils.parseHourToInt(
                        mCurrentlyChosenDateTime, mBookRentalCalendarView.getContext()),
                mCurrentlyChosenDateTime.get(Calendar.MINUTE),
                new TalroMexTimePickerDialog.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(int hourOfDay, int minute) {
                        onTimeSelected(hourOfDay, minute);
                    }
                });
    }

    /**
     * This method is called when the user has clicked on the
     * confirm button. It notifies the listener about the new
     * time selection by calling the onDateConfirmed() method.
     */
    @Override
    public void onConfirmClicked() {


        // A time of exactly 00:00 is treated as "no time chosen" and replaced by the preselected
        // time. A deliberate choice of midnight is therefore overwritten. Assumes a date has been
        // chosen, since mCurrentlyChosenDateTime is dereferenced without a null check.
        if (mPreselectedDateTime != null && mCurrentlyChosenDateTime.get(Calendar.HOUR_OF_DAY) == 0 && mCurrentlyChosenDateTime.get(Calendar.MINUTE) == 0) {
            // No time chosen for currently selected date, set according to preselected parameter
            mCurrentlyChosenDateTime.set(Calendar.HOUR_OF_DAY, mPreselectedDateTime.get(Calendar.HOUR_OF_DAY));
            mCurrentlyChosenDateTime.set(Calendar.MINUTE, mPreselectedDateTime.get(Calendar.MINUTE));
            mCurrentlyChosenDateTime.set(Calendar.SECOND, mPreselectedDateTime.get(Calendar.SECOND));
            mCurrentlyChosenDateTime.set(Calendar.MILLISECOND, mPreselectedDateTime.get(Calendar.MILLISECOND));
        }

        mListener.onDateConfirmed(mCurrentlyChosenDateTime);
    }

    /**
     * @return The selected chosen date-time value as a Calendar object
     */
    public Calendar getDate() {
        return mCurrentlyChosenDateTime;
    }
}
