/*
 * Holds as a string the class named in BindsModule.binds's @LazyClassKey, beside a field of that
 * type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditBookableExtrasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditBookableExtrasViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel";
}
