/*
 * Pairs a static field typed as RentalContractKeyReturnViewModel with a string naming that class
 * by package and name.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

public final class RentalContractKeyReturnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractKeyReturnViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnViewModel";
}
