/*
 * Declares the call that injects RentalContractCarChargingActivity's dependencies into an activity
 * instance that already exists.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public interface RentalContractCarChargingActivity_GeneratedInjector {
  void injectRentalContractCarChargingActivity(RentalContractCarChargingActivity rentalContractCarChargingActivity);
}
