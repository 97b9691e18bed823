/*
 * Declares the hook through which the Hilt component injects an AccountPasswordActivity's
 * dependencies.
 */
package dk.talromex.screens.account;

public interface AccountPasswordActivity_GeneratedInjector {
  void injectAccountPasswordActivity(AccountPasswordActivity accountPasswordActivity);
}
