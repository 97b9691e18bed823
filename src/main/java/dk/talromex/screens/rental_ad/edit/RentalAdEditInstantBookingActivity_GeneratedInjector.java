/*
 * Declares the one method an implementing injector provides to fill an instant-booking activity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditInstantBookingActivity_GeneratedInjector {
  void injectRentalAdEditInstantBookingActivity(
      RentalAdEditInstantBookingActivity rentalAdEditInstantBookingActivity);
}
