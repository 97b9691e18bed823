/*
 * Holds a static field typed RideOrderDetailViewModel and stores that class's fully qualified name
 * in lazyClassKeyName.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideOrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RideOrderDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dk.talromex.screens.ridesharing.booking.RideOrderDetailViewModel";
}
