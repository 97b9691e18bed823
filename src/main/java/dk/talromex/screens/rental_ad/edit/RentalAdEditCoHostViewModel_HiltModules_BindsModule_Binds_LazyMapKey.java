/*
 * Holds RentalAdEditCoHostViewModel's fully qualified name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCoHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditCoHostViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostViewModel";
}
