/*
 * Declares the one method the activity component uses to inject a
 * RentalContractAutomaticExtraCostsActivity's members.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

public interface RentalContractAutomaticExtraCostsActivity_GeneratedInjector {
  void injectRentalContractAutomaticExtraCostsActivity(
      RentalContractAutomaticExtraCostsActivity rentalContractAutomaticExtraCostsActivity);
}
