/*
 * Declares the hook through which the Hilt component injects an AccountEditActivity's
 * dependencies.
 */
package dk.talromex.screens.account;

public interface AccountEditActivity_GeneratedInjector {
  void injectAccountEditActivity(AccountEditActivity accountEditActivity);
}
