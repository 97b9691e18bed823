/*
 * Declares the one call that fills in a WelcomeFlowActivity's injected dependencies.
 */
package dk.talromex.screens.onboarding;

public interface WelcomeFlowActivity_GeneratedInjector {
  void injectWelcomeFlowActivity(WelcomeFlowActivity activity);
}
