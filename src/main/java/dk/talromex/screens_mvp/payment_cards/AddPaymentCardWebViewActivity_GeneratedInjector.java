/*
 * Contract that inject() casts the activity component to, in order to inject an
 * AddPaymentCardWebViewActivity's members.
 */
package dk.talromex.screens_mvp.payment_cards;

public interface AddPaymentCardWebViewActivity_GeneratedInjector {
  void injectAddPaymentCardWebViewActivity(AddPaymentCardWebViewActivity addPaymentCardWebViewActivity);
}
