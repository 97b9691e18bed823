/*
 * Holds RentalAdEditCoHostsViewModel's fully qualified name as a string, plus a static field typed
 * with it.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCoHostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditCoHostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsViewModel";
}
