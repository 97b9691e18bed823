/*
 * Holds the booking starter view model's class name as key-module map key, next to a typed static
 * field.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingStarterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingStarterViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingStarterViewModel";
}
