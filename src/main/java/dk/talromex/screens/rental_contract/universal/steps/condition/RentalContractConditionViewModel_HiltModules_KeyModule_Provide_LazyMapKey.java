/*
 * Same key string as the Binds key holder: RentalContractConditionViewModel's fully qualified
 * name, which must track that class's package and name.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

public final class RentalContractConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractConditionViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionViewModel";
}
