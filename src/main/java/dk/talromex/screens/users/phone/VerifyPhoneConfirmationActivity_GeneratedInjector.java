/*
 * The single call that fills a VerifyPhoneConfirmationActivity's members;
 * Hilt_VerifyPhoneConfirmationActivity.inject casts generatedComponent() to this interface.
 */
package dk.talromex.screens.users.phone;

public interface VerifyPhoneConfirmationActivity_GeneratedInjector {
  void injectVerifyPhoneConfirmationActivity(VerifyPhoneConfirmationActivity verifyPhoneConfirmationActivity);
}
