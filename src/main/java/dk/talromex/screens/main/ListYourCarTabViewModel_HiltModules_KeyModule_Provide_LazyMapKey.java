/*
 * Names ListYourCarTabViewModel as a string, the map key of its KeyModule entry.
 */
package dk.talromex.screens.main;

public final class ListYourCarTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListYourCarTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.ListYourCarTabViewModel";
}
