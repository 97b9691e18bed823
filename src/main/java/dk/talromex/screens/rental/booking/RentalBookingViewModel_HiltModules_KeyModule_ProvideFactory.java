/*
 * Exposes KeyModule's marker value through the Factory interface. create always returns one shared
 * instance, built the first time InstanceHolder is initialized, and get() and provide() both
 * return KeyModule.provide(), which is true.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
