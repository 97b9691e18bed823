/*
 * Pairs a static RentalContractUnlockGsmViewModel field with a string holding that class's
 * package-qualified name.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

public final class RentalContractUnlockGsmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractUnlockGsmViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmViewModel";
}
