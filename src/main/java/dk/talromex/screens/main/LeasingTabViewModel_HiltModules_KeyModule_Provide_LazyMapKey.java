/*
 * Names LeasingTabViewModel as a string, the KeyModule entry's map key.
 */
package dk.talromex.screens.main;

public final class LeasingTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LeasingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.LeasingTabViewModel";
}
