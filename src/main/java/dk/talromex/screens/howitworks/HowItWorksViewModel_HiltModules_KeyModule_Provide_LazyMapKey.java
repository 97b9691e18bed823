/*
 * Holds HowItWorksViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.howitworks;

public final class HowItWorksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HowItWorksViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.howitworks.HowItWorksViewModel";
}
