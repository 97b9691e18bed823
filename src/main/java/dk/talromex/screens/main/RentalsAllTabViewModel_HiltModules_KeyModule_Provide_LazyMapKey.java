/*
 * Pairs RentalsAllTabViewModel's fully qualified class name string with a static field typed
 * RentalsAllTabViewModel.
 */
package dk.talromex.screens.main;

public final class RentalsAllTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsAllTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.RentalsAllTabViewModel";
}
