/*
 * The single call that fills a VerifyPhoneNumberActivity's members;
 * Hilt_VerifyPhoneNumberActivity.inject casts generatedComponent() to this interface.
 */
package dk.talromex.screens.users.phone;

public interface VerifyPhoneNumberActivity_GeneratedInjector {
  void injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity verifyPhoneNumberActivity);
}
