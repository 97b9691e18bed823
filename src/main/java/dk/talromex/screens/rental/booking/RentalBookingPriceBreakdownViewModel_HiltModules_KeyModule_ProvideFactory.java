/*
 * Wraps KeyModule.provide in a Dagger Factory. get() boxes the constant true, and create always
 * returns the same lazily built instance.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RentalBookingPriceBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is first initialized on the first instance() call. That defers creating the
   * shared factory until it is needed and relies on JVM class initialization to create it exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    static RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
