/*
 * Presents KeyModule's constant true as a Dagger Boolean factory and keeps a single shared
 * instance of itself. get boxes the result of provide, which forwards to KeyModule, and create
 * always returns the object in InstanceHolder.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("unchecked")
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCalendarDailyPriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create call, so the same INSTANCE object is then reused for every
   * later call.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
