/*
 * Declares the one method an implementing injector provides to fill a parking-delivery activity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditParkingDeliveryActivity_GeneratedInjector {
  void injectRentalAdEditParkingDeliveryActivity(
      RentalAdEditParkingDeliveryActivity rentalAdEditParkingDeliveryActivity);
}
