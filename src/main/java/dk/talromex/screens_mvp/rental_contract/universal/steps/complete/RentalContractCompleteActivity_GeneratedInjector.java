/*
 * Contract through which Hilt_RentalContractCompleteActivity.inject hands a
 * RentalContractCompleteActivity to its component for injection.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

public interface RentalContractCompleteActivity_GeneratedInjector {
  void injectRentalContractCompleteActivity(RentalContractCompleteActivity rentalContractCompleteActivity);
}
