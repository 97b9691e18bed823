/*
 * Declares the single method a Hilt component implements to inject fields into a
 * RentalAdEditDeliveryRadiusDisableConfirmationActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDeliveryRadiusDisableConfirmationActivity_GeneratedInjector {
  void injectRentalAdEditDeliveryRadiusDisableConfirmationActivity(
      RentalAdEditDeliveryRadiusDisableConfirmationActivity rentalAdEditDeliveryRadiusDisableConfirmationActivity);
}
