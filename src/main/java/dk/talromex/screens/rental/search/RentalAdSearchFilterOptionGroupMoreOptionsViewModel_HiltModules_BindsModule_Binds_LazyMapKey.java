/*
 * Gives the more-options filter group view model's binds-module map entry its full class name as
 * key, with a static field of that type.
 */
package dk.talromex.screens.rental.search;

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdSearchFilterOptionGroupMoreOptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsViewModel";
}
