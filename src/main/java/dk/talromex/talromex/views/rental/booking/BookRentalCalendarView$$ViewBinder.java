/*
 * Binds the eight view fields of a BookRentalCalendarView to the views with matching resource ids,
 * and sets them back to null on unbind. There is no parent binder, so this class alone covers
 * every field. Each lookup is required, so a missing id or a view of the wrong type fails during
 * bind.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class BookRentalCalendarView$$ViewBinder<T extends BookRentalCalendarView> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before the target uses any of these fields. Each pair finds the view by id and then
   * casts it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.calendarLayout, "field 'calendarLayout'");
    target.calendarLayout = finder.castView(view, R.id.calendarLayout, "field 'calendarLayout'");
    view = finder.findRequiredView(source, R.id.calendarPopUp, "field 'calendarPopUp'");
    target.calendarPopUp = finder.castView(view, R.id.calendarPopUp, "field 'calendarPopUp'");
    view = finder.findRequiredView(source, R.id.layoutCalendarFrame, "field 'layoutCalendarFrame'");
    target.layoutCalendarFrame = finder.castView(view, R.id.layoutCalendarFrame, "field 'layoutCalendarFrame'");
    view = finder.findRequiredView(source, R.id.timeLayout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.timeLayout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.confirmButton, "field 'confirmButton'");
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'loaderLayout'");
    target.loaderLayout = finder.castView(view, R.id.layout_loader, "field 'loaderLayout'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
  }

  /**
   * Mirrors bind field for field, so a field added there must also be cleared here.
   */
  @Override public void unbind(T target) {

    target.calendarLayout = null;
    target.calendarPopUp = null;
    target.layoutCalendarFrame = null;
    target.timeLayout = null;
    target.timeText = null;
    target.confirmButton = null;
    target.loaderLayout = null;
    target.loader = null;
  }
}
