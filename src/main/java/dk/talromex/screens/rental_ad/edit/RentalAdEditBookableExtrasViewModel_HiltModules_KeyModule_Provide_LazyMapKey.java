/*
 * Holds as a string the class named in KeyModule.provide's @LazyClassKey, beside a field of that
 * type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditBookableExtrasViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel";
}
