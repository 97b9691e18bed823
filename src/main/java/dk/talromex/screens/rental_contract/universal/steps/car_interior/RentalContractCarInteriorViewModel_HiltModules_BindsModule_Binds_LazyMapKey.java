/*
 * Plain string key naming RentalContractCarInteriorViewModel for its binds map entry.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

public final class RentalContractCarInteriorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractCarInteriorViewModel keepFieldType;

  /**
   * Matches the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorViewModel";
}
