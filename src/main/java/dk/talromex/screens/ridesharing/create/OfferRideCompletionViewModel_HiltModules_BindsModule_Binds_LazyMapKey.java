/*
 * Records the fully qualified name of OfferRideCompletionViewModel as a plain string, so the
 * string must change if that class is renamed or moved.
 */
package dk.talromex.screens.ridesharing.create;

public final class OfferRideCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.OfferRideCompletionViewModel";

  static OfferRideCompletionViewModel keepFieldType;
}
