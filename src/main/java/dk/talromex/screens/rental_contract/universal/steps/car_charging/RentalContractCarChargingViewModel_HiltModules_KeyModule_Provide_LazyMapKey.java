/*
 * Text map key naming RentalContractCarChargingViewModel for KeyModule.provide, the key-set entry.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public final class RentalContractCarChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; it only refers to the view model's type.
   */
  static RentalContractCarChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel";
}
