/*
 * Holds the delivery view model's fully qualified class name as a string key, beside a static
 * field of that type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingOptionsDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalBookingOptionsDeliveryViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryViewModel";
}
