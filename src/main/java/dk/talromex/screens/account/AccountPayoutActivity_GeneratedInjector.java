/*
 * Declares the single entry point that fills AccountPayoutActivity's injected members.
 */
package dk.talromex.screens.account;

public interface AccountPayoutActivity_GeneratedInjector {
  void injectAccountPayoutActivity(AccountPayoutActivity accountPayoutActivity);
}
