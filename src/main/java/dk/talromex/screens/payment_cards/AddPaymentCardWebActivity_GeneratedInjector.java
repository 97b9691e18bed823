/*
 * Declares the one call that fills the injected fields of an AddPaymentCardWebActivity.
 */
package dk.talromex.screens.payment_cards;

public interface AddPaymentCardWebActivity_GeneratedInjector {
  void injectAddPaymentCardWebActivity(AddPaymentCardWebActivity addPaymentCardWebActivity);
}
