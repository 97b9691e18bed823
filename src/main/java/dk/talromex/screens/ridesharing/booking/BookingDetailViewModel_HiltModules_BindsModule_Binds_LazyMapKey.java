/*
 * Holds the booking detail view model's qualified class name as a string key, with a typed static
 * field.
 */
package dk.talromex.screens.ridesharing.booking;

public final class BookingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BookingDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.BookingDetailViewModel";
}
