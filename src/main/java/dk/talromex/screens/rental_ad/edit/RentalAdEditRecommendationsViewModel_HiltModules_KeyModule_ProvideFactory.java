/*
 * Exposes KeyModule.provide(), which always yields true, through one shared factory object.
 * InstanceHolder creates that object lazily the first time create() reads INSTANCE.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditRecommendationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first read of INSTANCE, which makes the singleton
   * lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
