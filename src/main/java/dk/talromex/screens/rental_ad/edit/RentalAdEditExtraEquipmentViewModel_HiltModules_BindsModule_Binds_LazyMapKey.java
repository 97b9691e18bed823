/*
 * Holds the full class name of RentalAdEditExtraEquipmentViewModel as the string key of its lazily
 * keyed ViewModel map binding.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditExtraEquipmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditExtraEquipmentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentViewModel";
}
