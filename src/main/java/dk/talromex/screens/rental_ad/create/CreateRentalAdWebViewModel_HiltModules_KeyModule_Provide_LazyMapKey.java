/*
 * Pairs CreateRentalAdWebViewModel's qualified name string with an unassigned static field of that
 * type.
 */
package dk.talromex.screens.rental_ad.create;

public final class CreateRentalAdWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateRentalAdWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.create.CreateRentalAdWebViewModel";
}
