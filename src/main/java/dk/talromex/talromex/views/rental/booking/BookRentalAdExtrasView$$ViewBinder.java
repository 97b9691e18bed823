/*
 * Binds the widget fields of a BookRentalAdExtrasView to the views of its layout through
 * ButterKnife's Finder, and releases them again. bind looks up each resource id in the source with
 * findRequiredView, passing a description of the field that the lookup reports if the id is
 * absent, and then casts the found view to the field's declared type. unbind sets all eighteen
 * fields back to null. The ids and field names here pair up one to one with the @Bind annotations
 * on the target, so adding, renaming or removing a bound field means changing both places.
 */
package dk.talromex.talromex.views.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * T is bounded by the view class so that its package-visible fields can be written directly. The
 * binder sits in the same package, which is what makes that access legal.
 */
public class BookRentalAdExtrasView$$ViewBinder<T extends dk.talromex.talromex.views.rental.booking.BookRentalAdExtrasView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for the ids. The single local view is reused for
   * every lookup. Each field is handled in the same two steps: findRequiredView makes the lookup
   * mandatory, so a missing id fails the whole bind instead of leaving one field null, and
   * castView converts the view to the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_rental_mileage_detail, "field 'extraMileageDistanceTextView'");
    target.extraMileageDistanceTextView = finder.castView(view, R.id.text_view_rental_mileage_detail, "field 'extraMileageDistanceTextView'");
    view = finder.findRequiredView(source, R.id.text_view_rental_mileage_price, "field 'extraMileagePriceTextView'");
    target.extraMileagePriceTextView = finder.castView(view, R.id.text_view_rental_mileage_price, "field 'extraMileagePriceTextView'");
    view = finder.findRequiredView(source, R.id.seek_bar_rental_mileage, "field 'mileageSeekBar'");
    target.mileageSeekBar = finder.castView(view, R.id.seek_bar_rental_mileage, "field 'mileageSeekBar'");
    view = finder.findRequiredView(source, R.id.rental_extra_mileage_footer_text, "field 'rentalExtraMileageFooterText'");
    target.rentalExtraMileageFooterText = finder.castView(view, R.id.rental_extra_mileage_footer_text, "field 'rentalExtraMileageFooterText'");
    view = finder.findRequiredView(source, R.id.keyswitch_rental_abroad, "field 'abroadKeySwitchView'");
    target.abroadKeySwitchView = finder.castView(view, R.id.keyswitch_rental_abroad, "field 'abroadKeySwitchView'");
    view = finder.findRequiredView(source, R.id.keyswitch_rental_excess_reduction, "field 'excessKeySwitchView'");
    target.excessKeySwitchView = finder.castView(view, R.id.keyswitch_rental_excess_reduction, "field 'excessKeySwitchView'");
    view = finder.findRequiredView(source, R.id.font_text_excess_title, "field 'excessReductionTitle'");
    target.excessReductionTitle = finder.castView(view, R.id.font_text_excess_title, "field 'excessReductionTitle'");
    view = finder.findRequiredView(source, R.id.keyswitch_rental_extra_driver, "field 'extraDriverSwitchView'");
    target.extraDriverSwitchView = finder.castView(view, R.id.keyswitch_rental_extra_driver, "field 'extraDriverSwitchView'");
    view = finder.findRequiredView(source, R.id.font_text_extra_driver_title, "field 'extraDriverTitle'");
    target.extraDriverTitle = finder.castView(view, R.id.font_text_extra_driver_title, "field 'extraDriverTitle'");
    view = finder.findRequiredView(source, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
    target.rentalOrderOverview = finder.castView(view, R.id.view_rental_order_overview, "field 'rentalOrderOverview'");
    view = finder.findRequiredView(source, R.id.rentalAdImage, "field 'rentalAdImage'");
    target.rentalAdImage = finder.castView(view, R.id.rentalAdImage, "field 'rentalAdImage'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.rentalAdText, "field 'rentalAdText'");
    target.rentalAdText = finder.castView(view, R.id.rentalAdText, "field 'rentalAdText'");
    view = finder.findRequiredView(source, R.id.oneactionbutton_next, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.oneactionbutton_next, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'loaderLayout'");
    target.loaderLayout = finder.castView(view, R.id.layout_loader, "field 'loaderLayout'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
    view = finder.findRequiredView(source, R.id.scroll_view_rental_extras, "field 'rentalExtrasScrollView'");
    target.rentalExtrasScrollView = finder.castView(view, R.id.scroll_view_rental_extras, "field 'rentalExtrasScrollView'");
  }

  /**
   * Clears the fields in the same order bind set them. After this call every bound field reads
   * null, so the target must not touch its widgets until bind runs again.
   */
  @Override public void unbind(T target) {
    target.extraMileageDistanceTextView = null;
    target.extraMileagePriceTextView = null;
    target.mileageSeekBar = null;
    target.rentalExtraMileageFooterText = null;
    target.abroadKeySwitchView = null;
    target.excessKeySwitchView = null;
    target.excessReductionTitle = null;
    target.extraDriverSwitchView = null;
    target.extraDriverTitle = null;
    target.rentalOrderOverview = null;
    target.rentalAdImage = null;
    target.carName = null;
    target.carYear = null;
    target.rentalAdText = null;
    target.nextButton = null;
    target.loaderLayout = null;
    target.loader = null;
    target.rentalExtrasScrollView = null;
  }
}
