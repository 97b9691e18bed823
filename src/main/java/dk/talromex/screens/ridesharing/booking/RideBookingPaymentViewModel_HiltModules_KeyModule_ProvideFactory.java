/*
 * Exposes the boolean from RideBookingPaymentViewModel_HiltModules.KeyModule.provide as an e_2 of
 * Boolean, using one shared instance that is created lazily.
 */
package dk.talromex.screens.ridesharing.booking;

import dagger.internal.Factory;

public final class RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same object. InstanceHolder is loaded only on the first call, so that is
   * when the instance is created.
   */
  public static RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
