/*
 * Supplies the KeyModule value as a Provider<Boolean>: get() and provide() both return
 * KeyModule.provide(), which is always true. create() hands back one shared instance, built on
 * first use when the nested holder class initializes.
 */
package dk.talromex.screens.ridesharing.booking;

import dagger.internal.Provider;

public final class RideBookingCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideBookingCompletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideBookingCompletionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideBookingCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideBookingCompletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
