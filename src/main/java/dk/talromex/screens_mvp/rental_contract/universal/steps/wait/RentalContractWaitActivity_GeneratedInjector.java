/*
 * Contract the activity component implements to fill RentalContractWaitActivity's injected
 * members.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

public interface RentalContractWaitActivity_GeneratedInjector {
  void injectRentalContractWaitActivity(RentalContractWaitActivity rentalContractWaitActivity);
}
