/*
 * Returns the boolean from RentalAdDamageViewModel_HiltModules.KeyModule.provide() on every call,
 * through one shared factory object.
 */
package dk.talromex.screens.rental_ad.damages;

import dagger.internal.Factory;

public final class RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always hands back the same instance; the factory holds no state, so one instance serves all
   * callers.
   */
  public static RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDamageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
