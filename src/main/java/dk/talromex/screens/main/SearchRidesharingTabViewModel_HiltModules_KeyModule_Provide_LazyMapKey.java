/*
 * Holds the same fully qualified name of SearchRidesharingTabViewModel as a string, with a static
 * field typed with that class.
 */
package dk.talromex.screens.main;

public final class SearchRidesharingTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchRidesharingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.SearchRidesharingTabViewModel";
}
