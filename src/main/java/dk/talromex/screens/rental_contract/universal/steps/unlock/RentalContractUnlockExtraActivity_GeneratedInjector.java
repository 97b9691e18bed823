/*
 * Contract the activity component must fulfil; Hilt_RentalContractUnlockExtraActivity casts its
 * component to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

public interface RentalContractUnlockExtraActivity_GeneratedInjector {
  void injectRentalContractUnlockExtraActivity(
      RentalContractUnlockExtraActivity rentalContractUnlockExtraActivity);
}
