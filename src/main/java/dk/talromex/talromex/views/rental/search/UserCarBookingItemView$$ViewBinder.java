/*
 * Binds the ten widget fields of UserCarBookingItemView from the row layout and clears them on
 * unbind. Each lookup pairs a resource id with a field, and some field names differ from their
 * ids. The target's setContent and showBookingStatus use every one of these fields, so they only
 * work between bind and unbind.
 */
package dk.talromex.talromex.views.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * The target's fields have package access, which this binder can reach only because it is declared
 * in the same package.
 */
public class UserCarBookingItemView$$ViewBinder<T extends UserCarBookingItemView> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id is rentalAdImage, but the widget is stored as carImageView; castView fails if that
    // widget is not an ImageView.
    view = finder.findRequiredView(source, R.id.rentalAdImage, "field 'carImageView'");
    target.carImageView = finder.castView(view, R.id.rentalAdImage, "field 'carImageView'");
    view = finder.findRequiredView(source, R.id.car_model, "field 'carModelView'");
    target.carModelView = finder.castView(view, R.id.car_model, "field 'carModelView'");
    view = finder.findRequiredView(source, R.id.car_year, "field 'carYearView'");
    target.carYearView = finder.castView(view, R.id.car_year, "field 'carYearView'");
    view = finder.findRequiredView(source, R.id.car_description, "field 'carDescriptionView'");
    target.carDescriptionView = finder.castView(view, R.id.car_description, "field 'carDescriptionView'");
    view = finder.findRequiredView(source, R.id.rental_interval, "field 'intervalView'");
    target.intervalView = finder.castView(view, R.id.rental_interval, "field 'intervalView'");
    // The widget with id rental_extra_info lands in freeMileageView, which setContent fills with
    // the mileage text.
    view = finder.findRequiredView(source, R.id.rental_extra_info, "field 'freeMileageView'");
    target.freeMileageView = finder.castView(view, R.id.rental_extra_info, "field 'freeMileageView'");
    view = finder.findRequiredView(source, R.id.rental_price, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.rental_price, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.rental_owner_name, "field 'ownerNameView'");
    target.ownerNameView = finder.castView(view, R.id.rental_owner_name, "field 'ownerNameView'");
    view = finder.findRequiredView(source, R.id.view_rating, "field 'ratingsView'");
    target.ratingsView = finder.castView(view, R.id.view_rating, "field 'ratingsView'");
    view = finder.findRequiredView(source, R.id.text_booking_status, "field 'viewBookingStatus'");
    target.viewBookingStatus = finder.castView(view, R.id.text_booking_status, "field 'viewBookingStatus'");
  }

  /**
   * Nulling the fields drops the row's references to its widgets; calling setContent after this
   * throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.carImageView = null;
    target.carModelView = null;
    target.carYearView = null;
    target.carDescriptionView = null;
    target.intervalView = null;
    target.freeMileageView = null;
    target.priceView = null;
    target.ownerNameView = null;
    target.ratingsView = null;
    target.viewBookingStatus = null;
  }
}
