/*
 * Keeps RentalContractIdentityVerificationViewModel's package-qualified name as a string, beside a
 * static field of that class's type.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

public final class RentalContractIdentityVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractIdentityVerificationViewModel keepFieldType;

  /**
   * The literal is not checked against the class, so a move or rename must be copied here.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationViewModel";
}
