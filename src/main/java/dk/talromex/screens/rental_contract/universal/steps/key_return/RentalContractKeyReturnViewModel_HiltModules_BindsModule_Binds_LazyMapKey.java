/*
 * Holds RentalContractKeyReturnViewModel's fully qualified name as a string, alongside a static
 * field declared with that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

public final class RentalContractKeyReturnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractKeyReturnViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnViewModel";
}
