/*
 * Supplies the boxed true that KeyModule registers. Every call to create returns the same factory
 * instance.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dagger.internal.Factory;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyExchangeScheduleEditDayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized when create first reads INSTANCE, so exactly one factory exists per class loader
   * with no explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
