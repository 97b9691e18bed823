/*
 * Gives the class key name for RentalAdEditParkingDeliveryViewModel; it must equal that class's
 * qualified name.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditParkingDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditParkingDeliveryViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryViewModel";
}
