/*
 * Binds-module string key for the extra driver view model: its full class name, with a static
 * field of that type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalBookingRentalDetailsExtraDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverViewModel";
}
