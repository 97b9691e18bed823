/*
 * Hands Dagger KeyModule's marker value for
 * RentalAdEditDeliveryRadiusDisableConfirmationViewModel. get and provide both return
 * KeyModule.provide(), which always returns true, and create returns one shared instance.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create is first called; the JVM
   * initializes it exactly once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
