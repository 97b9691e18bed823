/*
 * Supplies the boolean from RideBookingDetailsViewModel_HiltModules.KeyModule.provide, boxed for
 * the Provider interface. create always returns one shared instance.
 */
package dk.talromex.screens.ridesharing.booking;

import javax.inject.Provider;

public final class RideBookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideBookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that instance until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final RideBookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
