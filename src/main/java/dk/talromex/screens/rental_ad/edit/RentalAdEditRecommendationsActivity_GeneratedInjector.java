/*
 * Declares the single method through which a Hilt component injects the fields of a
 * RentalAdEditRecommendationsActivity it is handed.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditRecommendationsActivity_GeneratedInjector {
  void injectRentalAdEditRecommendationsActivity(
      RentalAdEditRecommendationsActivity rentalAdEditRecommendationsActivity);
}
