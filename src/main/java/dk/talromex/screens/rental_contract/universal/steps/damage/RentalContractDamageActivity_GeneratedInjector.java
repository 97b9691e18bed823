/*
 * Declares the call that injects RentalContractDamageActivity's dependencies into an existing
 * activity instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

public interface RentalContractDamageActivity_GeneratedInjector {
  void injectRentalContractDamageActivity(RentalContractDamageActivity rentalContractDamageActivity);
}
