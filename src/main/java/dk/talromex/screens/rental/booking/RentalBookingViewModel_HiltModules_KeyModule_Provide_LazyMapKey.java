/*
 * Key-module class-name key for the rental booking view model, held with a static field of its
 * type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingViewModel";
}
