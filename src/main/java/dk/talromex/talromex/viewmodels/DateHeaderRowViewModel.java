/*
 * Binds one calendar to a DateHeaderRowView and reports CalendarUtils.getUniqueDayId of that
 * calendar as its category id.
 */
package dk.talromex.talromex.viewmodels;

import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.DateHeaderRowView;

import java.util.Calendar;

public class DateHeaderRowViewModel extends GenericViewModel<DateHeaderRowView> implements Categorizable {
  private Calendar calendar;

  public DateHeaderRowViewModel(Calendar calendar) {
    this.calendar = calendar;
  }

  @Override
  public void bind(DateHeaderRowView dateHeaderRowView) {
    dateHeaderRowView.setTime(calendar);
  }

  @Override
  public long getCategoryId() {
    return CalendarUtils.getUniqueDayId(calendar);
  }
}
