/*
 * Stores SignUpViewModel's fully qualified name as a string, beside a field of that type.
 */
package dk.talromex.screens.onboarding;

public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.SignUpViewModel";
}
