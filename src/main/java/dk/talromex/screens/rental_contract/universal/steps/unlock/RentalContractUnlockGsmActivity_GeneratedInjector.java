/*
 * Declares the single method through which a component injects the fields of a
 * RentalContractUnlockGsmActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

public interface RentalContractUnlockGsmActivity_GeneratedInjector {
  void injectRentalContractUnlockGsmActivity(RentalContractUnlockGsmActivity rentalContractUnlockGsmActivity);
}
