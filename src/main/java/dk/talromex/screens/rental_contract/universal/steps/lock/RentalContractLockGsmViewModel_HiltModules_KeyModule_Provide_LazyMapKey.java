/*
 * Pairs a static RentalContractLockGsmViewModel field with a string holding that class's
 * package-qualified name.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

public final class RentalContractLockGsmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractLockGsmViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel";
}
