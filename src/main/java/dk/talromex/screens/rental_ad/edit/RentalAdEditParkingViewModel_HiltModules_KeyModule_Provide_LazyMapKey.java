/*
 * Class key name for RentalAdEditParkingViewModel's key-set entry; it must match its qualified
 * name.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditParkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditParkingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditParkingViewModel";
}
