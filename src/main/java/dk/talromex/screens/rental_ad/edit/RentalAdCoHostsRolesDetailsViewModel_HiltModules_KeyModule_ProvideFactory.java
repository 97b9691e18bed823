/*
 * Supplies the key module's true flag as a factory: create() returns one shared instance from a
 * holder class, and get() boxes the boolean that provide() forwards from KeyModule.provide().
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdCoHostsRolesDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so the single instance is built once under
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
