/*
 * Text map key naming RentalContractCarChargingViewModel for BindsModule.binds, the ViewModel map
 * entry.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public final class RentalContractCarChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractCarChargingViewModel keepFieldType;

  /**
   * Has to change with any rename or move of the class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel";
}
