/*
 * Holds the price breakdown view model's class name as its key-module map key, beside a static
 * field of its type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingPriceBreakdownViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel";
}
