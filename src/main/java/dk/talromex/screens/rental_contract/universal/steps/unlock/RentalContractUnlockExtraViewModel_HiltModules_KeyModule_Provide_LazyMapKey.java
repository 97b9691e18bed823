/*
 * Pairs a static RentalContractUnlockExtraViewModel field with a string spelling out that class's
 * package and name.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

public final class RentalContractUnlockExtraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractUnlockExtraViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraViewModel";
}
