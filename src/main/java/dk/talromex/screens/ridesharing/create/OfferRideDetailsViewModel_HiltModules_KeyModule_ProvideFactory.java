/*
 * Gives OfferRideDetailsViewModel_HiltModules.KeyModule.provide() an e_2 interface: get() boxes
 * its boolean, and create() always returns the one instance held by InstanceHolder.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Factory;

public final class OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferRideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads InstanceHolder.
     */
    static final OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
