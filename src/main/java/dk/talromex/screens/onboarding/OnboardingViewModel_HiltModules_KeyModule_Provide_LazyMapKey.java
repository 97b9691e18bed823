/*
 * Records the fully qualified name of OnboardingViewModel as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.onboarding;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.OnboardingViewModel";
}
