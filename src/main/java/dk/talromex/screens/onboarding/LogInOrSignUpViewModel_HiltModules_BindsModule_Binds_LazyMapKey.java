/*
 * Holds LogInOrSignUpViewModel's fully qualified name as a string, with a static field of that
 * type.
 */
package dk.talromex.screens.onboarding;

public final class LogInOrSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LogInOrSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.LogInOrSignUpViewModel";
}
