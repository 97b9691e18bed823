/*
 * Supplies the instant-booking key-set entry by calling KeyModule.provide, which returns true, and
 * boxing it as a Boolean; create hands back one shared factory every time.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RentalAdEditInstantBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first instance() call, so the factory is created lazily
   * and exactly once, with no locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_ProvideFactory();

    static RentalAdEditInstantBookingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
