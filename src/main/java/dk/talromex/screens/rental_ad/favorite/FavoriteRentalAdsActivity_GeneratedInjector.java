/*
 * Declares the single method through which the activity's component injects a
 * FavoriteRentalAdsActivity.
 */
package dk.talromex.screens.rental_ad.favorite;

public interface FavoriteRentalAdsActivity_GeneratedInjector {
  void injectFavoriteRentalAdsActivity(FavoriteRentalAdsActivity favoriteRentalAdsActivity);
}
