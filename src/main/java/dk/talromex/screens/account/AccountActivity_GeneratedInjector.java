/*
 * Declares the hook through which the Hilt component injects an AccountActivity's dependencies.
 */
package dk.talromex.screens.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
