/*
 * Holds RentalAdEditCoHostsViewModel's fully qualified name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCoHostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditCoHostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsViewModel";
}
