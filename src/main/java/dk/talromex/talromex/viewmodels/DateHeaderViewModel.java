/*
 * Header item for ride search lists. It shows a day name derived from its calendar, exposes the
 * calendar to the adapter, and takes its category id from CalendarUtils.getUniqueDayId.
 */
package dk.talromex.talromex.viewmodels;

import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.items.DateHeaderView;

import java.util.Calendar;

public class DateHeaderViewModel extends GenericViewModel<DateHeaderView> implements Categorizable, RideSearchItemAdapter.RideSearchItem {
    private Calendar calendar;

    public DateHeaderViewModel(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueDayId(calendar);
    }

    @Override
    public void bind(DateHeaderView view) {
        // The name is computed at bind time because it needs the view's context.
        String dayName = CalendarUtils.getDayName(view.getContext(), calendar);
        view.setTime(dayName);
    }

    @Override
    public Calendar getCalendar() {
        return calendar;
    }
}
