/*
 * Declares one entry point for injecting a RentalAdEditDeliveryActivity's fields.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDeliveryActivity_GeneratedInjector {
  void injectRentalAdEditDeliveryActivity(RentalAdEditDeliveryActivity rentalAdEditDeliveryActivity);
}
