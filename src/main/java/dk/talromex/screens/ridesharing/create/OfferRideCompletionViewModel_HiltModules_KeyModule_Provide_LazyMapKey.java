/*
 * Holds the same fully qualified class-name string for OfferRideCompletionViewModel as the Binds
 * key holder, written as a plain literal.
 */
package dk.talromex.screens.ridesharing.create;

public final class OfferRideCompletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.OfferRideCompletionViewModel";

  static OfferRideCompletionViewModel keepFieldType;
}
