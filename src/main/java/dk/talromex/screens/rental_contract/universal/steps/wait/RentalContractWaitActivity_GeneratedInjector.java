/*
 * Declares the one method that injects fields into a RentalContractWaitActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

public interface RentalContractWaitActivity_GeneratedInjector {
  void injectRentalContractWaitActivity(RentalContractWaitActivity rentalContractWaitActivity);
}
