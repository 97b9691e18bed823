/*
 * Pairs TwoFactorAuthenticationViewModel's class name, which is the string key of
 * KeyModule.provide, with a field of its type.
 */
package dk.talromex.screens.onboarding;

public final class TwoFactorAuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TwoFactorAuthenticationViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.TwoFactorAuthenticationViewModel";
}
