/*
 * Holds OfferRideTabViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.main;

public final class OfferRideTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfferRideTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.OfferRideTabViewModel";
}
