/*
 * Supplies the key module's true flag as a factory: create() returns one shared instance from a
 * holder class, and get() boxes the boolean that provide() forwards from KeyModule.provide().
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditBookingSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditBookingSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditBookingSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so the single instance is built once under
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditBookingSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditBookingSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
