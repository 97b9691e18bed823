/*
 * Holds the fully qualified name of SignUpViewModel as a string, with a field of that type.
 */
package dk.talromex.screens.onboarding;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.SignUpViewModel";
}
