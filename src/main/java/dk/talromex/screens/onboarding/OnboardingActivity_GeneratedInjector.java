/*
 * Declares the single method through which an OnboardingActivity receives its injected
 * dependencies.
 */
package dk.talromex.screens.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
