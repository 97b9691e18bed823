/*
 * Drives the date and time step of ride creation. It preselects on the calendar the days the
 * shared RideCreator already holds, adds or removes a day each time one is tapped, and writes the
 * time chosen in a picker dialog back to the RideCreator. After each change the proceed button is
 * enabled from RideCreator.isDatesAllowed(), and a proceed click goes to the listener given at
 * construction. bind must run before checkEnableProceed, because the view is stored only there.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.view.View;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.create.PickDatesView;

import java.util.Calendar;

public class PickDatesViewModel extends GenericViewModel<PickDatesView> {

    private RideCreator rideCreator;

    private PickDatesView viewPickDates;

    private OnProceedListener onProceedListener;
    private CaldroidFragment.Listener onSwitchMonthListener;

    public interface OnProceedListener {
        void onProceed();
    }

    /**
     * The proceed listener may be null; the click handler checks it before calling.
     */
    public PickDatesViewModel(RideCreator rideCreator, OnProceedListener onProceedListener) {
        this.rideCreator = rideCreator;
        this.onProceedListener = onProceedListener;
    }

    @Override
    public void bind(final PickDatesView viewPickDates) {
        this.viewPickDates = viewPickDates;

        // Sets the button from the dates already stored, before any tap happens.
        checkEnableProceed();

        final CaldroidFragment calendarFragment = viewPickDates.getCalendarFragment();

        // Marks the stored days on the calendar, so it starts out showing the days already in the
        // list.
        for (Calendar date : rideCreator.getDates()) {
            calendarFragment.selectDate(date);
        }

        calendarFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Calendar selectedDate, View view) {
                Calendar now = Calendar.getInstance();

                // The stored hour and minute are written into the picked date before it is
                // stored; the lookup matches stored entries by day, whatever their time.
                selectedDate.set(Calendar.HOUR_OF_DAY, rideCreator.getHour());
                selectedDate.set(Calendar.MINUTE, rideCreator.getMinute());

                // Dates in the past cannot be toggled
                if (!now.before(selectedDate) && !CalendarUtils.areSameDay(now, selectedDate)) {
                    // Days before today stop here. Today still passes even if the stored time has
                    // gone, e.g. 08:00 tapped at 14:00, because the same-day test lets it through.
                    return;
                }

                Calendar storedDate = findStoredDate(selectedDate);
                if (storedDate == null) {
                    rideCreator.getDates().add(selectedDate);
                    calendarFragment.selectDate(selectedDate);
                } else {
                    // The found entry is removed rather than selectedDate because Calendar
                    // equality compares the exact instant, and a stored entry may hold an older
                    // hour or minute.
                    rideCreator.getDates().remove(storedDate);
                    calendarFragment.deselectDate(selectedDate);
                }

                checkEnableProceed();
            }
        });

        // Setup empty listener
        CaldroidFragment.Listener switchMonthListener;
        if (onSwitchMonthListener == null) {
            switchMonthListener = new CaldroidFragment.Listener() {
                @Override
                public void onPrevMonthClicked() {

                }

                @Override
                public void onNextMonthClicked() {

                }
            };
        } else {
            switchMonthListener = onSwitchMonthListener;
        }

        // A listener is always installed, a no-op one when the field holds none.
        calendarFragment.setOnSwitchMonthListener(switchMonthListener);

        updateTime();

        viewPickDates.setOnClickTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPickDates.showTimeDialog(rideCreator.getHour(), rideCreator.getMinute(), new TalroMexTimePickerDialog.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(int hour, int minute) {
                        rideCreator.setHour(hour);
                        rideCreator.setMinute(minute);
                        // isDatesAllowed is asked again because the stored hour and minute just
                        // changed.
                        checkEnableProceed();
                        updateTime();
                    }
                });
            }
        });

        viewPickDates.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProceedListener != null)
                    onProceedListener.onProceed();
            }
        });
    }

    /**
     * Linear scan that returns the first stored entry on the same day as date, ignoring the time,
     * or null when none matches.
     */
    private Calendar findStoredDate(Calendar date) {
        for (Calendar stored : rideCreator.getDates()) {
            if (CalendarUtils.areSameDay(stored, date)) {
                return stored;
            }
        }
        return null;
    }

    private void updateTime() {
        viewPickDates.setTime(rideCreator.getHour(), rideCreator.getMinute());
    }

    public void checkEnableProceed() {
        viewPickDates.setProceedEnabled(rideCreator.isDatesAllowed());
    }
}
