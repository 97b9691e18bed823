/*
 * Binds and releases every view field of a PaymentView for ButterKnife. bind looks up each view by
 * resource id in the source and casts it to the field's declared type before assigning it to the
 * target. unbind sets the same fields back to null, so the view no longer holds references to the
 * views it was bound to.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class PaymentView$$ViewBinder<T extends PaymentView> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the root that views are searched under, and PaymentView passes itself to
   * ButterKnife.bind. findRequiredView fails with an exception naming the field if the id is
   * missing from the inflated layout, so every id here must exist in that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.view_credit_cards, "field 'viewCreditCards'");
    target.viewCreditCards = finder.castView(view, R.id.view_credit_cards, "field 'viewCreditCards'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    // The field name differs from the resource id here, so renaming either the field or the id in
    // the layout means this string and lookup must still match the annotation on the field.
    view = finder.findRequiredView(source, R.id.view_payment_options, "field 'keyvaluePaymentOption'");
    target.keyvaluePaymentOption = finder.castView(view, R.id.view_payment_options, "field 'keyvaluePaymentOption'");
    view = finder.findRequiredView(source, R.id.layout_payment_checkboxes_container, "field 'paymentCheckboxesContainer'");
    target.paymentCheckboxesContainer = finder.castView(view, R.id.layout_payment_checkboxes_container, "field 'paymentCheckboxesContainer'");
    view = finder.findRequiredView(source, R.id.text_view_multi_method_title, "field 'multiMethodPaymentTitle'");
    target.multiMethodPaymentTitle = finder.castView(view, R.id.text_view_multi_method_title, "field 'multiMethodPaymentTitle'");
    view = finder.findRequiredView(source, R.id.checkbox_ride_cash_payment, "field 'cashPaymentCheckbox'");
    target.cashPaymentCheckbox = finder.castView(view, R.id.checkbox_ride_cash_payment, "field 'cashPaymentCheckbox'");
    view = finder.findRequiredView(source, R.id.checkbox_ride_online_payment, "field 'onlinePaymentCheckbox'");
    target.onlinePaymentCheckbox = finder.castView(view, R.id.checkbox_ride_online_payment, "field 'onlinePaymentCheckbox'");
    view = finder.findRequiredView(source, R.id.text_via, "field 'text_via'");
    target.text_via = finder.castView(view, R.id.text_via, "field 'text_via'");
    view = finder.findRequiredView(source, R.id.layout_coupon_info, "field 'couponInfoLayout'");
    target.couponInfoLayout = finder.castView(view, R.id.layout_coupon_info, "field 'couponInfoLayout'");
    // The field is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.layout_coupon_separator, "field 'couponSeparatorView'");
    target.couponSeparatorView = view;
    view = finder.findRequiredView(source, R.id.keyvalue_coupon_empty, "field 'couponEmptyKeyValueView'");
    target.couponEmptyKeyValueView = finder.castView(view, R.id.keyvalue_coupon_empty, "field 'couponEmptyKeyValueView'");
    view = finder.findRequiredView(source, R.id.couponAmount, "field 'couponAmount'");
    target.couponAmount = finder.castView(view, R.id.couponAmount, "field 'couponAmount'");
    view = finder.findRequiredView(source, R.id.couponCode, "field 'couponCode'");
    target.couponCode = finder.castView(view, R.id.couponCode, "field 'couponCode'");
    view = finder.findRequiredView(source, R.id.text_view_coupon_title, "field 'couponTitleTextView'");
    target.couponTitleTextView = finder.castView(view, R.id.text_view_coupon_title, "field 'couponTitleTextView'");
    view = finder.findRequiredView(source, R.id.text_view_total_price_amount, "field 'totalPriceAmountText'");
    target.totalPriceAmountText = finder.castView(view, R.id.text_view_total_price_amount, "field 'totalPriceAmountText'");
    view = finder.findRequiredView(source, R.id.text_view_total_price_currency, "field 'totalPriceCurrencyText'");
    target.totalPriceCurrencyText = finder.castView(view, R.id.text_view_total_price_currency, "field 'totalPriceCurrencyText'");
    view = finder.findRequiredView(source, R.id.progress_bar_total_price, "field 'totalPriceProgressBar'");
    target.totalPriceProgressBar = finder.castView(view, R.id.progress_bar_total_price, "field 'totalPriceProgressBar'");
  }

  /**
   * Clears exactly the nineteen fields that bind assigned. A field added to bind must also be
   * cleared here, or the target keeps a reference to its old view after unbinding.
   */
  @Override public void unbind(T target) {
    target.textRoute = null;
    target.textDate = null;
    target.viewCreditCards = null;
    target.buttonProceed = null;
    target.keyvaluePaymentOption = null;
    target.paymentCheckboxesContainer = null;
    target.multiMethodPaymentTitle = null;
    target.cashPaymentCheckbox = null;
    target.onlinePaymentCheckbox = null;
    target.text_via = null;
    target.couponInfoLayout = null;
    target.couponSeparatorView = null;
    target.couponEmptyKeyValueView = null;
    target.couponAmount = null;
    target.couponCode = null;
    target.couponTitleTextView = null;
    target.totalPriceAmountText = null;
    target.totalPriceCurrencyText = null;
    target.totalPriceProgressBar = null;
  }
}
