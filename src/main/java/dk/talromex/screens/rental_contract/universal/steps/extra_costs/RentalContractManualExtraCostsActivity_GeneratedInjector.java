/*
 * Declares the injection hook a Hilt component implements to fill a
 * RentalContractManualExtraCostsActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public interface RentalContractManualExtraCostsActivity_GeneratedInjector {
  /**
   * The activity instance passed in receives its fields in place; nothing is returned.
   */
  void injectRentalContractManualExtraCostsActivity(
      RentalContractManualExtraCostsActivity rentalContractExtraCostsActivity);
}
