/*
 * Supplies the boolean from RentalAdEditBookableExtrasViewModel_HiltModules.KeyModule.provide
 * through one shared factory instance.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Provider;

public final class RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditBookableExtrasViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on first use of create, so INSTANCE is built once and without
   * locking.
   */
  private static final class InstanceHolder {
    static final RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
