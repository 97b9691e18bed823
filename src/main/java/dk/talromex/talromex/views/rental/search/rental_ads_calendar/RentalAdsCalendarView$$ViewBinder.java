/*
 * Copies nine views out of the calendar view's inflated layout into its package-visible fields,
 * and clears them again later. bind looks up each id as a required view, so a missing id fails at
 * bind time with the quoted field description, and then casts the view to the field's declared
 * type. unbind sets the same fields back to null, so the two methods must stay in step.
 */
package dk.talromex.talromex.views.rental.search.rental_ads_calendar;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalAdsCalendarView$$ViewBinder<T extends dk.talromex.talromex.views.rental.search.rental_ads_calendar.RentalAdsCalendarView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds a view by id and then
    // casts it to the matching field's type.
    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.calendarScrollView, "field 'calendarScrollView'");
    target.calendarScrollView = finder.castView(view, R.id.calendarScrollView, "field 'calendarScrollView'");
    view = finder.findRequiredView(source, R.id.calendarHeaderLayout, "field 'calendarHeaderLayout'");
    target.calendarHeaderLayout = finder.castView(view, R.id.calendarHeaderLayout, "field 'calendarHeaderLayout'");
    view = finder.findRequiredView(source, R.id.previousButton, "field 'previousButton'");
    target.previousButton = finder.castView(view, R.id.previousButton, "field 'previousButton'");
    view = finder.findRequiredView(source, R.id.weekText, "field 'weekText'");
    target.weekText = finder.castView(view, R.id.weekText, "field 'weekText'");
    // The id is layout_next_button while the field and the message say nextButton, so renaming it
    // in the layout means changing this id, not the field.
    view = finder.findRequiredView(source, R.id.layout_next_button, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.layout_next_button, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.weekGrid, "field 'weekGrid'");
    target.weekGrid = finder.castView(view, R.id.weekGrid, "field 'weekGrid'");
    view = finder.findRequiredView(source, R.id.loaderWheel, "field 'loaderWheel'");
    target.loaderWheel = finder.castView(view, R.id.loaderWheel, "field 'loaderWheel'");
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'loaderLayout'");
    target.loaderLayout = finder.castView(view, R.id.layout_loader, "field 'loaderLayout'");
  }

  @Override
  public void unbind(T target) {
    // After this the target no longer holds its views; the fields are only filled again by another
    // bind.
    target.contentLayout = null;
    target.calendarScrollView = null;
    target.calendarHeaderLayout = null;
    target.previousButton = null;
    target.weekText = null;
    target.nextButton = null;
    target.weekGrid = null;
    target.loaderWheel = null;
    target.loaderLayout = null;
  }
}
