/*
 * Declares the call that injects RentalContractCheckCarInteriorActivity's dependencies into an
 * existing activity instance, once per activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

public interface RentalContractCheckCarInteriorActivity_GeneratedInjector {
  void injectRentalContractCheckCarInteriorActivity(RentalContractCheckCarInteriorActivity rentalContractCheckCarInteriorActivity);
}
