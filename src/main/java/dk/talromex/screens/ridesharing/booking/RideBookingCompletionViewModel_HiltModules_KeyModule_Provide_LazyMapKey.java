/*
 * Holds the view model's fully qualified class name as a string key, with a null field of the view
 * model's type.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingCompletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingCompletionViewModel";

  @SuppressWarnings("unused")
  static RideBookingCompletionViewModel keepFieldType = null;
}
