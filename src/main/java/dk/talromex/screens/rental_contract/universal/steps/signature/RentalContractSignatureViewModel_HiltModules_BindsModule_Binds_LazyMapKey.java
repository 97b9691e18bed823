/*
 * Holds RentalContractSignatureViewModel's fully qualified name as a string, alongside a static
 * field declared with that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

public final class RentalContractSignatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractSignatureViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureViewModel";
}
