/*
 * String key naming RentalContractCompleteViewModel for KeyModule.provide.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

public final class RentalContractCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Unread here; it only refers to the view model's type.
   */
  static RentalContractCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteViewModel";
}
