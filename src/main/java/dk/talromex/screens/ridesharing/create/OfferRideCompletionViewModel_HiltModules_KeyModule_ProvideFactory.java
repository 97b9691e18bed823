/*
 * Gives KeyModule.provide() a Factory interface: get() boxes the result, which the shown provide()
 * makes Boolean.TRUE every time, and create() always returns one shared instance.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Factory;

public final class OfferRideCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferRideCompletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferRideCompletionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    static final OfferRideCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferRideCompletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
