/*
 * Holds the fully qualified name of LogInViewModel as a string, with a field of that type.
 */
package dk.talromex.screens.onboarding;

public final class LogInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LogInViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.LogInViewModel";
}
