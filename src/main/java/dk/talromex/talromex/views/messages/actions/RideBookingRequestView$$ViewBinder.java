/*
 * Binds the eight RideBookingRequestView fields: the price, currency, seats and payment labels,
 * the accept and reject buttons, and their label texts. Labels are cast to TextView, while the two
 * buttons stay plain View and are only looked up. Every lookup is required, so a missing ID fails
 * bind with the field name in the message.
 */
package dk.talromex.talromex.views.messages.actions;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideBookingRequestView$$ViewBinder<T extends RideBookingRequestView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.textPrice = finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
    target.textCurrency = finder.castView(finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'"), R.id.text_currency, "field 'textCurrency'");
    target.textSeats = finder.castView(finder.findRequiredView(source, R.id.text_seats, "field 'textSeats'"), R.id.text_seats, "field 'textSeats'");
    target.textPaymentOption = finder.castView(finder.findRequiredView(source, R.id.text_paymentoption, "field 'textPaymentOption'"), R.id.text_paymentoption, "field 'textPaymentOption'");
    target.buttonReject = finder.findRequiredView(source, R.id.button_reject, "field 'buttonReject'");
    target.buttonAccept = finder.findRequiredView(source, R.id.button_accept, "field 'buttonAccept'");
    target.textAccept = finder.castView(finder.findRequiredView(source, R.id.text_accept, "field 'textAccept'"), R.id.text_accept, "field 'textAccept'");
    target.textReject = finder.castView(finder.findRequiredView(source, R.id.text_reject, "field 'textReject'"), R.id.text_reject, "field 'textReject'");
  }

  /**
   * After unbind, any setter call on the view would throw, since each one uses a field cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.textPrice = null;
    target.textCurrency = null;
    target.textSeats = null;
    target.textPaymentOption = null;
    target.buttonReject = null;
    target.buttonAccept = null;
    target.textAccept = null;
    target.textReject = null;
  }
}
