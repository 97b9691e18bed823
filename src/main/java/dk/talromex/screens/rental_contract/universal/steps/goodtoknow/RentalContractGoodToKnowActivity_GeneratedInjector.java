/*
 * Interface the activity component implements so inject() can fill the fields of a
 * RentalContractGoodToKnowActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

public interface RentalContractGoodToKnowActivity_GeneratedInjector {
  void injectRentalContractGoodToKnowActivity(
      RentalContractGoodToKnowActivity rentalContractGoodToKnowActivity);
}
