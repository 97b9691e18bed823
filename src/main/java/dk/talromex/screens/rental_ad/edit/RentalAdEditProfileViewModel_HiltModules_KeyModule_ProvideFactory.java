/*
 * Exposes KeyModule.provide(), which always yields true, through one shared factory object.
 * InstanceHolder creates that object the first time create() reads INSTANCE.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, which makes the
   * singleton lazy without any locking code.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
