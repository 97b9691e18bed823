/*
 * Declares the method that inject() in Hilt_LogInOrSignUpActivity calls on the component.
 */
package dk.talromex.screens.onboarding;

public interface LogInOrSignUpActivity_GeneratedInjector {
   void injectLogInOrSignUpActivity(LogInOrSignUpActivity activity);
}
