/*
 * Supplies the boxed true that KeyModule registers. create always hands back one shared factory,
 * held in a nested holder class.
 */
package dk.talromex.screens.rental_ad.favorite;

import dagger.internal.Factory;

public final class FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteRentalAdsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the single factory is
   * built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteRentalAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
