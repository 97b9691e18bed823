/*
 * Declares the single entry point that fills AccountPayoutPaymentsActivity's injected members.
 */
package dk.talromex.screens.account;

public interface AccountPayoutPaymentsActivity_GeneratedInjector {
  void injectAccountPayoutPaymentsActivity(AccountPayoutPaymentsActivity accountPayoutPaymentsActivity);
}
