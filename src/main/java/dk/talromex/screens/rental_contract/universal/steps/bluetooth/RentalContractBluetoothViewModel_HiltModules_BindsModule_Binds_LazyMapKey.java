/*
 * Text map key naming RentalContractBluetoothViewModel for BindsModule.binds.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

public final class RentalContractBluetoothViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractBluetoothViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothViewModel";
}
