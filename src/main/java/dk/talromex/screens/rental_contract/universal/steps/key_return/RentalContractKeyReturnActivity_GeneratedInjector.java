/*
 * Entry point the activity component implements; Hilt_RentalContractKeyReturnActivity.inject casts
 * its component to this type to inject the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

public interface RentalContractKeyReturnActivity_GeneratedInjector {
    void injectRentalContractKeyReturnActivity(
            RentalContractKeyReturnActivity rentalContractKeyReturnActivity);
}
