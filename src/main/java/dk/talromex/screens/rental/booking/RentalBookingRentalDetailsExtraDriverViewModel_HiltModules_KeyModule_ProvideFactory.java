/*
 * Exposes the key module's fixed true value as a Dagger factory. The factory holds no state, so
 * one shared instance serves every caller.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingRentalDetailsExtraDriverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, when create() first touches the holder class.
     */
    private static final RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
