/*
 * Lets inject() hand a RentalAdActivityLogActivity to its component for member injection.
 */
package dk.talromex.screens.rental_ad.activity_log;

public interface RentalAdActivityLogActivity_GeneratedInjector {
  void injectRentalAdActivityLogActivity(RentalAdActivityLogActivity rentalAdActivityLogActivity);
}
