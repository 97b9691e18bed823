/*
 * Entry point the activity component implements; Hilt_RentalContractLockGsmActivity.inject casts
 * its component to this type to inject the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

public interface RentalContractLockGsmActivity_GeneratedInjector {
    void injectRentalContractLockGsmActivity(RentalContractLockGsmActivity rentalContractLockGsmActivity);
}
