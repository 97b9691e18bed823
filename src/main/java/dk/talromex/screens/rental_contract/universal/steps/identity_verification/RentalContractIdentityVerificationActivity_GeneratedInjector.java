/*
 * Declares the single call through which the activity component sets a
 * RentalContractIdentityVerificationActivity's injected fields.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

public interface RentalContractIdentityVerificationActivity_GeneratedInjector {
  void injectRentalContractIdentityVerificationActivity(
      RentalContractIdentityVerificationActivity rentalContractIdentityVerificationActivity);
}
