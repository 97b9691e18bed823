/*
 * Keeps the fully qualified name of RentalContractGoodToKnowViewModel as a string, next to a
 * static field declared with that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

public final class RentalContractGoodToKnowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractGoodToKnowViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel";
}
