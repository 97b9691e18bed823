/*
 * Declares the single method through which a SignUpActivity receives its injected dependencies.
 */
package dk.talromex.screens.onboarding;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
