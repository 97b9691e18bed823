/*
 * Wires the twelve required children of RentalPickPriceView: the price seekbar and its label, six
 * per-period price rows, the commission text, a refresh progress bar, the scroll view and the
 * slider container. bind looks up each id in the source and casts it to the field's declared type,
 * and unbind sets all twelve back to null. A layout missing any of these ids fails in bind rather
 * than yielding a null field later.
 */
package dk.talromex.talromex.views.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalPickPriceView$$ViewBinder<T extends RentalPickPriceView> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how ids are looked up in source, so this one binder serves every source
   * type ButterKnife passes in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are separate steps: the first fails when the id is missing, and the second
    // when the view is not a SeekBar.
    view = finder.findRequiredView(source, R.id.pick_price_seekbar, "field 'pickPriceSeekbar'");
    target.pickPriceSeekbar = finder.castView(view, R.id.pick_price_seekbar, "field 'pickPriceSeekbar'");
    view = finder.findRequiredView(source, R.id.text_view_price_per_day_slider, "field 'pricePerDaySliderText'");
    target.pricePerDaySliderText = finder.castView(view, R.id.text_view_price_per_day_slider, "field 'pricePerDaySliderText'");
    // The six price rows, from hourly up to four weeks, are all KeyValueView fields that
    // updatePeriodPrices fills together.
    view = finder.findRequiredView(source, R.id.view_price_per_hour, "field 'pricePerHourView'");
    target.pricePerHourView = finder.castView(view, R.id.view_price_per_hour, "field 'pricePerHourView'");
    view = finder.findRequiredView(source, R.id.view_price_per_day, "field 'pricePerDayView'");
    target.pricePerDayView = finder.castView(view, R.id.view_price_per_day, "field 'pricePerDayView'");
    view = finder.findRequiredView(source, R.id.view_price_per_three_days, "field 'pricePerThreeDaysView'");
    target.pricePerThreeDaysView = finder.castView(view, R.id.view_price_per_three_days, "field 'pricePerThreeDaysView'");
    view = finder.findRequiredView(source, R.id.view_price_per_week, "field 'pricePerWeekView'");
    target.pricePerWeekView = finder.castView(view, R.id.view_price_per_week, "field 'pricePerWeekView'");
    view = finder.findRequiredView(source, R.id.view_price_per_two_weeks, "field 'pricePerTwoWeeksView'");
    target.pricePerTwoWeeksView = finder.castView(view, R.id.view_price_per_two_weeks, "field 'pricePerTwoWeeksView'");
    view = finder.findRequiredView(source, R.id.view_price_per_four_weeks, "field 'pricePerFourWeeksView'");
    target.pricePerFourWeeksView = finder.castView(view, R.id.view_price_per_four_weeks, "field 'pricePerFourWeeksView'");
    view = finder.findRequiredView(source, R.id.textCommissionDescription, "field 'textCommissionDescription'");
    target.textCommissionDescription = finder.castView(view, R.id.textCommissionDescription, "field 'textCommissionDescription'");
    // The progress bar becomes priceRefresh, which the view shows when a price update starts and
    // hides once new prices arrive.
    view = finder.findRequiredView(source, R.id.progress_bar_price_refresh, "field 'priceRefresh'");
    target.priceRefresh = finder.castView(view, R.id.progress_bar_price_refresh, "field 'priceRefresh'");
    // The scroll view and slider container are both needed by scrollToSlider, which checks the
    // container's visibility against the scroll view's bounds.
    view = finder.findRequiredView(source, R.id.scroll_view_pick_price, "field 'pickPriceScroll'");
    target.pickPriceScroll = finder.castView(view, R.id.scroll_view_pick_price, "field 'pickPriceScroll'");
    view = finder.findRequiredView(source, R.id.linear_layout_slider_container, "field 'sliderContainerLayout'");
    target.sliderContainerLayout = finder.castView(view, R.id.linear_layout_slider_container, "field 'sliderContainerLayout'");
  }

  /**
   * After this, calls such as updatePeriodPrices would throw on the nulled fields until the view
   * is bound again.
   */
  @Override public void unbind(T target) {
    target.pickPriceSeekbar = null;
    target.pricePerDaySliderText = null;
    target.pricePerHourView = null;
    target.pricePerDayView = null;
    target.pricePerThreeDaysView = null;
    target.pricePerWeekView = null;
    target.pricePerTwoWeeksView = null;
    target.pricePerFourWeeksView = null;
    target.textCommissionDescription = null;
    target.priceRefresh = null;
    target.pickPriceScroll = null;
    target.sliderContainerLayout = null;
  }
}
