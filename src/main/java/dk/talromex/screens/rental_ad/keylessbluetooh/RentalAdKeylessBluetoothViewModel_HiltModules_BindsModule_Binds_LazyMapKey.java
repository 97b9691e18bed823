/*
 * Gives the binds method's LazyClassKey map entry its key, which is the ViewModel's qualified
 * class name as a string.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

public final class RentalAdKeylessBluetoothViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdKeylessBluetoothViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothViewModel";
}
