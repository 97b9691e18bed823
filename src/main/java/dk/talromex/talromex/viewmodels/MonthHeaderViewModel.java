/*
 * Header row for one month in a categorized list. getCategoryId returns CalendarUtils' month id
 * for the stored calendar, and bind writes that month's label into the header view.
 */
package dk.talromex.talromex.viewmodels;

import android.text.format.DateUtils;

import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.items.DateHeaderView;

import java.util.Calendar;

public class MonthHeaderViewModel extends GenericViewModel<DateHeaderView> implements Categorizable {

    private Calendar calendar;

    public MonthHeaderViewModel(Calendar calendar){
        this.calendar = calendar;
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueMonthId(this.calendar);
    }

    @Override
    public void bind(DateHeaderView dateHeaderView) {
        // FORMAT_SHOW_YEAR with FORMAT_NO_MONTH_DAY gives month and year without a day, formatted
        // for the view's locale.
        String text = DateUtils.formatDateTime(dateHeaderView.getContext(), this.calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
        dateHeaderView.setTime(text);
    }
}
