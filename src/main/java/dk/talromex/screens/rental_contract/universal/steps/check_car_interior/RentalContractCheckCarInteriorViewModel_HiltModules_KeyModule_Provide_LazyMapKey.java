/*
 * String key naming RentalContractCheckCarInteriorViewModel for the always-true entry from
 * KeyModule.provide.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

public final class RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * No code here reads it; it only refers to the type.
   */
  static RentalContractCheckCarInteriorViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorViewModel";
}
