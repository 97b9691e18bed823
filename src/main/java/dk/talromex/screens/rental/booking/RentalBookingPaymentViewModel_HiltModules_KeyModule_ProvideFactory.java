/*
 * Exposes KeyModule.provide as a Dagger Factory whose get() always yields a boxed true, served
 * from one lazily created shared instance.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RentalBookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when instance() is first called. JVM class initialization
   * makes that single creation thread-safe without locking in this code.
   */
  private static final class InstanceHolder {
    private static final RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    static RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
