/*
 * Class-name key for the rental details view model's key-module entry, beside a static field of
 * that type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingRentalDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsViewModel";
}
