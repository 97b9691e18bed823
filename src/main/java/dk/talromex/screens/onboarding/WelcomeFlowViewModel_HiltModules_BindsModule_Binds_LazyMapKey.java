/*
 * Holds WelcomeFlowViewModel's class name as a string map key, beside a field of that type.
 */
package dk.talromex.screens.onboarding;

public final class WelcomeFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WelcomeFlowViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.WelcomeFlowViewModel";
}
