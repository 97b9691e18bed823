package dk.talromex.screens.onboarding;

/**
 * Injects the dependencies of a {@link ForgottenPasswordActivity}.
 */
public interface ForgottenPasswordActivity_GeneratedInjector {
  /**
   * generatedComponent() is cast to this interface, so the component must implement it.
   */
  void injectForgottenPasswordActivity(ForgottenPasswordActivity forgottenPasswordActivity);
}
