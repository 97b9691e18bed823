/*
 * Records LogInOrSignUpViewModel's fully qualified name as a string, beside a static field typed
 * with it.
 */
package dk.talromex.screens.onboarding;

public final class LogInOrSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LogInOrSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.LogInOrSignUpViewModel";
}
