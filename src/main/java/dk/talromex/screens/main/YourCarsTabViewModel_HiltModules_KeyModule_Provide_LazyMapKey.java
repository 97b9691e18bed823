/*
 * Holds YourCarsTabViewModel's fully qualified name as a string, with a static field typed with
 * that class.
 */
package dk.talromex.screens.main;

public final class YourCarsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static YourCarsTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.YourCarsTabViewModel";
}
