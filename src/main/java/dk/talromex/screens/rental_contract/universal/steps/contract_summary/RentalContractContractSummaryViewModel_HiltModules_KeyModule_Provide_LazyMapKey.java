/*
 * Spells out RentalContractContractSummaryViewModel's fully qualified name as a key string; the
 * static field references that type so it stays linked here.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

public final class RentalContractContractSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractContractSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel";
}
