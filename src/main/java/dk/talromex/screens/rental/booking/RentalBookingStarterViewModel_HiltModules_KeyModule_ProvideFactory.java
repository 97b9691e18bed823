/*
 * Presents the constant from KeyModule.provide() as a Dagger factory, with one stateless instance
 * shared by all callers.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingStarterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this on the first use of create(), once per class loader.
   */
  private static final class InstanceHolder {
    private static final RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingStarterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
