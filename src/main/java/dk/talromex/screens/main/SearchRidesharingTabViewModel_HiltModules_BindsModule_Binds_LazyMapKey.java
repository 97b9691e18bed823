/*
 * Records SearchRidesharingTabViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package dk.talromex.screens.main;

public final class SearchRidesharingTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchRidesharingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.SearchRidesharingTabViewModel";
}
