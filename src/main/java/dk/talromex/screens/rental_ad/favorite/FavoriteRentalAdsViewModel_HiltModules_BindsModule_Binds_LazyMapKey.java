/*
 * Class key name for FavoriteRentalAdsViewModel's binding; it must match the qualified class name.
 */
package dk.talromex.screens.rental_ad.favorite;

public final class FavoriteRentalAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoriteRentalAdsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsViewModel";
}
