/*
 * Declares the one call that fills a PrivacyPolicyActivity's injected fields.
 */
package dk.talromex.screens_mvp.newsletterconsent;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
