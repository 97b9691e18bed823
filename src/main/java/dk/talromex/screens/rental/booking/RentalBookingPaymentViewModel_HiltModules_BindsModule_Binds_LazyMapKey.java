/*
 * String key for the payment view model's binds-module entry, paired with a static field of that
 * type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalBookingPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPaymentViewModel";
}
