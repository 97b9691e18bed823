/*
 * Contract the activity component must fulfil; Hilt_RentalContractSignatureActivity casts its
 * component to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

public interface RentalContractSignatureActivity_GeneratedInjector {
  void injectRentalContractSignatureActivity(
      RentalContractSignatureActivity rentalContractSignatureActivity);
}
