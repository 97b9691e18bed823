/*
 * Stores CreateRentalAdWebViewModel's qualified name as a string key beside an unassigned field of
 * that type.
 */
package dk.talromex.screens.rental_ad.create;

public final class CreateRentalAdWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreateRentalAdWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.create.CreateRentalAdWebViewModel";
}
