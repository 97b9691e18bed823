/*
 * Holds RentalAdCoHostsRolesDetailsViewModel's fully qualified name as a string, beside a static
 * field of that same type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdCoHostsRolesDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsViewModel";
}
