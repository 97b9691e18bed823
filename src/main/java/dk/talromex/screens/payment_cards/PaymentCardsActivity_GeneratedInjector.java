/*
 * Names the single method that supplies a PaymentCardsActivity with its injected dependencies.
 */
package dk.talromex.screens.payment_cards;

public interface PaymentCardsActivity_GeneratedInjector {
  void injectPaymentCardsActivity(PaymentCardsActivity activity);
}
