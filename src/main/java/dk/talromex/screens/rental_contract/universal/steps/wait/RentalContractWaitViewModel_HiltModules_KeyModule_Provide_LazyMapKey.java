/*
 * String naming RentalContractWaitViewModel, the class KeyModule.provide keys with @LazyClassKey,
 * beside a static field of that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

public final class RentalContractWaitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractWaitViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitViewModel";
}
