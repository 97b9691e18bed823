/*
 * Holds the full class name of RentalAdEditInstantBookingViewModel as the string key of its entry
 * in the lazily keyed key set.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditInstantBookingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingViewModel";
}
