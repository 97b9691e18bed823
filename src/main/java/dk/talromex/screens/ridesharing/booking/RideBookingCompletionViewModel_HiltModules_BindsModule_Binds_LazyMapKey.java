/*
 * Holds the view model's fully qualified class name as a plain string, plus a null field typed as
 * that view model.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingCompletionViewModel";

  @SuppressWarnings("unused")
  static RideBookingCompletionViewModel keepFieldType = null;
}
