/*
 * Connects the child views of a RentalAdItemView to its fields. bind looks up each id in the
 * source with findRequiredView, casts the view to the field's declared type with castView and
 * stores it on the target. unbind sets the same fourteen fields back to null. Every lookup is
 * required, so bind stops at the first id the view tree lacks or the first view of the wrong type,
 * and the quoted field name in each call is the text used to report that failure.
 */
package dk.talromex.talromex.views.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalAdItemView$$ViewBinder<T extends dk.talromex.talromex.views.rental.search.RentalAdItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rentalImage, "field 'rentalImage'");
    target.rentalImage = finder.castView(view, R.id.rentalImage, "field 'rentalImage'");
    view = finder.findRequiredView(source, R.id.rentalDuration, "field 'rentalDuration'");
    target.rentalDuration = finder.castView(view, R.id.rentalDuration, "field 'rentalDuration'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.userRating, "field 'userRating'");
    target.userRating = finder.castView(view, R.id.userRating, "field 'userRating'");
    view = finder.findRequiredView(source, R.id.rentalHeadline, "field 'rentalHeadline'");
    target.rentalHeadline = finder.castView(view, R.id.rentalHeadline, "field 'rentalHeadline'");
    view = finder.findRequiredView(source, R.id.pricePerDay, "field 'pricePerDay'");
    target.pricePerDay = finder.castView(view, R.id.pricePerDay, "field 'pricePerDay'");
    // The id and the field name differ here: the view with id pricePerDayCurrency lands in
    // priceDayCurrencyText, so a failure message names the field rather than the id.
    view = finder.findRequiredView(source, R.id.pricePerDayCurrency, "field 'priceDayCurrencyText'");
    target.priceDayCurrencyText = finder.castView(view, R.id.pricePerDayCurrency, "field 'priceDayCurrencyText'");
    view = finder.findRequiredView(source, R.id.pricePerDayLabel, "field 'pricePerDayLabel'");
    target.pricePerDayLabel = finder.castView(view, R.id.pricePerDayLabel, "field 'pricePerDayLabel'");
    view = finder.findRequiredView(source, R.id.edit_car_button, "field 'editCarButton'");
    target.editCarButton = finder.castView(view, R.id.edit_car_button, "field 'editCarButton'");
    view = finder.findRequiredView(source, R.id.rental_calendar_button, "field 'rentalCalendarButton'");
    target.rentalCalendarButton = finder.castView(view, R.id.rental_calendar_button, "field 'rentalCalendarButton'");
    view = finder.findRequiredView(source, R.id.edit_buttons_layout, "field 'editButtonsLayout'");
    target.editButtonsLayout = finder.castView(view, R.id.edit_buttons_layout, "field 'editButtonsLayout'");
    view = finder.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.priceLayout, "field 'priceLayout'");
    // containerRentalType is declared as a plain View, so the found view is assigned directly
    // without a castView step.
    view = finder.findRequiredView(source, R.id.containerRentalType, "field 'containerRentalType'");
    target.containerRentalType = view;
  }

  /**
   * After unbind the target holds no view references, so any RentalAdItemView setter called
   * afterwards would dereference a null field.
   */
  @Override public void unbind(T target) {
    target.rentalImage = null;
    target.rentalDuration = null;
    target.carName = null;
    target.carYear = null;
    target.userRating = null;
    target.rentalHeadline = null;
    target.pricePerDay = null;
    target.priceDayCurrencyText = null;
    target.pricePerDayLabel = null;
    target.editCarButton = null;
    target.rentalCalendarButton = null;
    target.editButtonsLayout = null;
    target.priceLayout = null;
    target.containerRentalType = null;
  }
}
