/*
 * Exposes the boolean from RideBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.provide
 * through the Provider interface, boxing it on each get. create always hands back one shared
 * factory.
 */
package dk.talromex.screens.ridesharing.booking;

import javax.inject.Provider;

public final class RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance lazily on the first create call, and class
   * initialization ensures only one is ever made.
   */
  private static final class InstanceHolder {
    static final RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
