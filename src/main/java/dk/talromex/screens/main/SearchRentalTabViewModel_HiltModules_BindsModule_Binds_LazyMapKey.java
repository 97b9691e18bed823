/*
 * Holds SearchRentalTabViewModel's fully qualified class name as a string, beside a static field
 * of that type.
 */
package dk.talromex.screens.main;

public final class SearchRentalTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchRentalTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.SearchRentalTabViewModel";
}
