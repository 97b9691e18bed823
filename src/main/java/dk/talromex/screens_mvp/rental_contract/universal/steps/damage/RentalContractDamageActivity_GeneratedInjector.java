/*
 * Contract through which Hilt_RentalContractDamageActivity.inject hands a
 * RentalContractDamageActivity to its component for injection.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

public interface RentalContractDamageActivity_GeneratedInjector {
  void injectRentalContractDamageActivity(RentalContractDamageActivity rentalContractDamageActivity);
}
