/*
 * Holds RentalAdEditBookingSettingsViewModel's fully qualified name as a string, plus a static
 * field typed with that class.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditBookingSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditBookingSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsViewModel";
}
