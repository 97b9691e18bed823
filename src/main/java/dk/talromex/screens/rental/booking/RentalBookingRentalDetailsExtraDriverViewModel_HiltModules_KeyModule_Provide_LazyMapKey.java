/*
 * Key-module map key for the extra driver view model, its full class name, held next to a static
 * field typed as the class.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingRentalDetailsExtraDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverViewModel";
}
