package dk.talromex.talromex.viewmodels;

import dk.talromex.talromex.adapter.RideSearchItemAdapter;

import java.util.Calendar;

/**
 * Empty view model so that the progress bar can be an item of the ride search item adapter
 */
public class ProgressBarViewModel implements RideSearchItemAdapter.RideSearchItem  {

    /**
     * There is no date for this item, so null is returned; callers must handle a null calendar.
     */
    @Override
    public Calendar getCalendar() {
        return null;
    }
}
