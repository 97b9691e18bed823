/*
 * Declares the call that injects RentalContractCompleteActivity's dependencies into an existing
 * activity instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

public interface RentalContractCompleteActivity_GeneratedInjector {
  void injectRentalContractCompleteActivity(RentalContractCompleteActivity rentalContractCompleteActivity);
}
