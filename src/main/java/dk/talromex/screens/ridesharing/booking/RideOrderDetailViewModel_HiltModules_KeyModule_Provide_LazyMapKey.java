/*
 * Holds a static field typed RideOrderDetailViewModel and stores the class's fully qualified name
 * in lazyClassKeyName, the same pair as the BindsModule key holder.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideOrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideOrderDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dk.talromex.screens.ridesharing.booking.RideOrderDetailViewModel";
}
