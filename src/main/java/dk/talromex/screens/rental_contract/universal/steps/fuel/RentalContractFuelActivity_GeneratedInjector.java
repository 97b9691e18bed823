/*
 * Interface the activity component implements so inject() can fill the fields of a
 * RentalContractFuelActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

public interface RentalContractFuelActivity_GeneratedInjector {
  void injectRentalContractFuelActivity(RentalContractFuelActivity rentalContractFuelActivity);
}
