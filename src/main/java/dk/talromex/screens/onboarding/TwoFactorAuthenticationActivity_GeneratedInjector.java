/*
 * Declares the call the activity's component uses to inject fields into a
 * TwoFactorAuthenticationActivity.
 */
package dk.talromex.screens.onboarding;

public interface TwoFactorAuthenticationActivity_GeneratedInjector {
  void injectTwoFactorAuthenticationActivity(TwoFactorAuthenticationActivity twoFactorAuthenticationActivity);
}
