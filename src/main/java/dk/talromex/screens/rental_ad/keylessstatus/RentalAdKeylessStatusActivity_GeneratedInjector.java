/*
 * Declares the call that injects RentalAdKeylessStatusActivity's dependencies into an existing
 * activity instance.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

public interface RentalAdKeylessStatusActivity_GeneratedInjector {
  void injectRentalAdKeylessStatusActivity(RentalAdKeylessStatusActivity rentalAdKeylessStatusActivity);
}
