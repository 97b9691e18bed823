/*
 * Gives RentalAdEditExtraEquipmentEditEquipmentViewModel's full class name as the string key of
 * its lazily keyed key-set entry, matching the provide method.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditExtraEquipmentEditEquipmentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentViewModel";
}
