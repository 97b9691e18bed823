/*
 * Class key name for RentalAdEditProfileViewModel's binding; it must match the qualified class
 * name.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditProfileViewModel";
}
