/*
 * Spells out RentalContractAutomaticExtraCostsViewModel's fully qualified name as a key string;
 * the static field keeps a reference to that type here.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public final class RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractAutomaticExtraCostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsViewModel";
}
