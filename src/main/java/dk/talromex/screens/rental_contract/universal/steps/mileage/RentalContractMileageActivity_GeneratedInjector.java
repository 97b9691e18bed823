/*
 * Lets the activity component inject the fields of a mileage activity instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

public interface RentalContractMileageActivity_GeneratedInjector {
  void injectRentalContractMileageActivity(RentalContractMileageActivity rentalContractMileageActivity);
}
