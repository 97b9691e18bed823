/*
 * Declares the one method Hilt uses to inject a RentalAdEditDeliveryRadiusActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDeliveryRadiusActivity_GeneratedInjector {
  void injectRentalAdEditDeliveryRadiusActivity(
      RentalAdEditDeliveryRadiusActivity rentalAdEditDeliveryRadiusActivity);
}
