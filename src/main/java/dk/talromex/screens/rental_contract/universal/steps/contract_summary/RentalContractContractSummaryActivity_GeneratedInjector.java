/*
 * Declares the one call through which the activity component injects a
 * RentalContractContractSummaryActivity's members.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

public interface RentalContractContractSummaryActivity_GeneratedInjector {
  void injectRentalContractContractSummaryActivity(
      RentalContractContractSummaryActivity rentalContractContractSummaryActivity);
}
