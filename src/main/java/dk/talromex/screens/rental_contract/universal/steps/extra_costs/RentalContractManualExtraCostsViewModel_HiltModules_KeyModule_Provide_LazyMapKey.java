/*
 * Spells out RentalContractManualExtraCostsViewModel's fully qualified name as a key string; the
 * static field keeps a reference to that type here.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public final class RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractManualExtraCostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel";
}
