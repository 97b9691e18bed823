/*
 * Looks up every view that RentalOrderView fills in from a source object and stores it in that
 * view's fields, then clears the same fields again. bind() uses findRequiredView for each id, and
 * castView for the fields typed as FontTextView or KeyValueView; the five dividers are kept as
 * plain View. Each call carries the field's name so that a failed lookup or cast can report which
 * field it was. unbind() nulls the same fourteen fields that bind() sets.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * T is bounded by RentalOrderView so that bind and unbind can write its package-visible fields
 * directly.
 */
public class RentalOrderView$$ViewBinder<T extends dk.talromex.talromex.views.rental.booking.RentalOrderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so the source must contain all fourteen ids; a missing id or a
   * view of the wrong type makes binding fail for the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is split into a find followed by a cast, and the single local view is reused for
    // every field.
    view = finder.findRequiredView(source, R.id.text_view_rental_total_price, "field 'totalPriceTextView'");
    target.totalPriceTextView = (FontTextView) finder.castView(view, R.id.text_view_rental_total_price, "field 'totalPriceTextView'");
    view = finder.findRequiredView(source, R.id.text_view_rental_total_description, "field 'totalPriceLabel'");
    target.totalPriceLabel = (FontTextView) finder.castView(view, R.id.text_view_rental_total_description, "field 'totalPriceLabel'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_abroad, "field 'rentalAbroadKeyValue'");
    target.rentalAbroadKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_abroad, "field 'rentalAbroadKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_excess, "field 'rentalExcessKeyValue'");
    target.rentalExcessKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_excess, "field 'rentalExcessKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_extra_driver, "field 'rentalExtraDriverKeyValue'");
    target.rentalExtraDriverKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_extra_driver, "field 'rentalExtraDriverKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_mileage, "field 'rentalMileageKeyValue'");
    target.rentalMileageKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_mileage, "field 'rentalMileageKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_period, "field 'rentalPeriodKeyValue'");
    target.rentalPeriodKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_period, "field 'rentalPeriodKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_service, "field 'rentalServiceKeyValue'");
    target.rentalServiceKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_service, "field 'rentalServiceKeyValue'");
    view = finder.findRequiredView(source, R.id.keyvalue_rental_price_details_coupon, "field 'rentalCouponKeyValue'");
    target.rentalCouponKeyValue = (KeyValueView) finder.castView(view, R.id.keyvalue_rental_price_details_coupon, "field 'rentalCouponKeyValue'");
    // Dividers need no cast because their fields are declared as View.
    view = finder.findRequiredView(source, R.id.divider_price_details_service, "field 'serviceFeeDivider'");
    target.serviceFeeDivider = view;
    view = finder.findRequiredView(source, R.id.divider_price_details_excess, "field 'excessDivider'");
    target.excessDivider = view;
    view = finder.findRequiredView(source, R.id.divider_price_details_extra_driver, "field 'extraDriverDivider'");
    target.extraDriverDivider = view;
    view = finder.findRequiredView(source, R.id.divider_price_details_abroad, "field 'abroadDivider'");
    target.abroadDivider = view;
    view = finder.findRequiredView(source, R.id.divider_price_details_coupon, "field 'couponDivider'");
    target.couponDivider = view;
  }

  /**
   * Drops the references to the bound views so the target no longer holds them; after this, any
   * use of the fields would hit null.
   */
  @Override public void unbind(T target) {
    target.totalPriceTextView = null;
    target.totalPriceLabel = null;
    target.rentalAbroadKeyValue = null;
    target.rentalExcessKeyValue = null;
    target.rentalExtraDriverKeyValue = null;
    target.rentalMileageKeyValue = null;
    target.rentalPeriodKeyValue = null;
    target.rentalServiceKeyValue = null;
    target.rentalCouponKeyValue = null;
    target.serviceFeeDivider = null;
    target.excessDivider = null;
    target.extraDriverDivider = null;
    target.abroadDivider = null;
    target.couponDivider = null;
  }
}
