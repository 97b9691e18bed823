/*
 * Records the fully qualified name of ForgottenPasswordViewModel as a string, next to a static
 * field of that type.
 */
package dk.talromex.screens.onboarding;

public final class ForgottenPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgottenPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.ForgottenPasswordViewModel";
}
