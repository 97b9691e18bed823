/*
 * Gives the booking detail view model's qualified class name as a string key, beside a typed
 * static field.
 */
package dk.talromex.screens.ridesharing.booking;

public final class BookingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BookingDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.BookingDetailViewModel";
}
