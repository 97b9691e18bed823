/*
 * Declares the hook through which the Hilt component injects an AccountEmailActivity's
 * dependencies.
 */
package dk.talromex.screens.account;

public interface AccountEmailActivity_GeneratedInjector {
  void injectAccountEmailActivity(AccountEmailActivity accountEmailActivity);
}
