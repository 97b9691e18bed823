/*
 * Keeps RentalSearchResultsViewModel's fully qualified name as a string, next to an unassigned
 * static field of that type.
 */
package dk.talromex.screens.rental.search;

public final class RentalSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalSearchResultsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalSearchResultsViewModel";
}
