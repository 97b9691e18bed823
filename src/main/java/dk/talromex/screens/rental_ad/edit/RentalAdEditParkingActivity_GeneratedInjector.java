/*
 * Declares one method an implementing injector provides to fill a parking activity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditParkingActivity_GeneratedInjector {
  void injectRentalAdEditParkingActivity(RentalAdEditParkingActivity rentalAdEditParkingActivity);
}
