/*
 * Declares the one method a Hilt component implements to inject LogInActivity.
 */
package dk.talromex.screens.onboarding;

public interface LogInActivity_GeneratedInjector {
   void injectLogInActivity(LogInActivity activity);
}
