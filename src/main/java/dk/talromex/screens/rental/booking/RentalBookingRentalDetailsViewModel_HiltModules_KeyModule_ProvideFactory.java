/*
 * Wraps KeyModule.provide() in a stateless Dagger factory, and create() returns its single shared
 * instance.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, forwarded from KeyModule on every call.
    return provide();
  }

  public static RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingRentalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built when create() first loads this class, not when the outer
   * class loads.
   */
  private static final class InstanceHolder {
    private static final RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
