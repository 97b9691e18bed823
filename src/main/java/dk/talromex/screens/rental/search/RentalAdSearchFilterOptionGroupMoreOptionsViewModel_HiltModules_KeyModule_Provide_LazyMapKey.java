/*
 * Holds the more-options filter group view model's full class name as its key-module map key,
 * beside a static field typed as that class.
 */
package dk.talromex.screens.rental.search;

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdSearchFilterOptionGroupMoreOptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsViewModel";
}
