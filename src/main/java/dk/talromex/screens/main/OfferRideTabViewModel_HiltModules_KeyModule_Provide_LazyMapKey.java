/*
 * Pairs OfferRideTabViewModel's fully qualified class name string with a static field typed
 * OfferRideTabViewModel.
 */
package dk.talromex.screens.main;

public final class OfferRideTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfferRideTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.OfferRideTabViewModel";
}
