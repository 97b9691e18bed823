/*
 * This is the component contract that Hilt_RentalAdDetailsActivity.inject() casts to when setting
 * the activity's fields.
 */
package dk.talromex.screens.rental_ad.details;

public interface RentalAdDetailsActivity_GeneratedInjector {
  void injectRentalAdDetailsActivity(RentalAdDetailsActivity rentalAdDetailsActivity);
}
