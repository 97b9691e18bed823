/*
 * Class-name key for the price breakdown view model's binds-module entry, with a static field
 * typed as that class.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalBookingPriceBreakdownViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel";
}
