/*
 * Pairs RentalsTabViewModel's fully qualified class name string with a static field typed
 * RentalsTabViewModel.
 */
package dk.talromex.screens.main;

public final class RentalsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.RentalsTabViewModel";
}
