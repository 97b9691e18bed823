/*
 * Holds RentalAdCoHostsRolesDetailsViewModel's fully qualified name as a string, plus a static
 * field typed with that class.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdCoHostsRolesDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsViewModel";
}
