/*
 * Entry point that the base activity's inject() calls after casting its component to this type.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

public interface RentalContractCarInteriorActivity_GeneratedInjector {
    void injectRentalContractCarInteriorActivity(RentalContractCarInteriorActivity rentalContractCarInteriorActivity);
}
