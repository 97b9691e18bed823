/*
 * Declares the one method the activity component uses to inject a
 * RentalAdCoHostsRolesDetailsActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdCoHostsRolesDetailsActivity_GeneratedInjector {
  void injectRentalAdCoHostsRolesDetailsActivity(RentalAdCoHostsRolesDetailsActivity rentalAdCoHostsRolesDetailsActivity);
}
