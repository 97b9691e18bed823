/*
 * Pairs RidesTabViewModel's fully qualified class name string with a static field typed
 * RidesTabViewModel.
 */
package dk.talromex.screens.main;

public final class RidesTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RidesTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.RidesTabViewModel";
}
