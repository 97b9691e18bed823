/*
 * Class-name key for the search filter view model's key-module entry, with a static field of its
 * type.
 */
package dk.talromex.screens.rental.search;

public final class RentalAdSearchFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdSearchFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalAdSearchFilterViewModel";
}
