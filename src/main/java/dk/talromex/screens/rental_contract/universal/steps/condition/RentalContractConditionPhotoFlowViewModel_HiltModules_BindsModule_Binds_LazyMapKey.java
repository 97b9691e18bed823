/*
 * String key naming RentalContractConditionPhotoFlowViewModel for its binds map entry.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

public final class RentalContractConditionPhotoFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractConditionPhotoFlowViewModel keepFieldType;

  /**
   * Has to match the class's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowViewModel";
}
