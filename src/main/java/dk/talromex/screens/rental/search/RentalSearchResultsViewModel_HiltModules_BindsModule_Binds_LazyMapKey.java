/*
 * Holds RentalSearchResultsViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package dk.talromex.screens.rental.search;

public final class RentalSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalSearchResultsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalSearchResultsViewModel";
}
