/*
 * Wraps OfferRideTabViewModel_HiltModules.KeyModule.provide() as a Dagger factory of Boolean. The
 * wrapper has no fields, so the single instance from create() is shared by all callers.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferRideTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy singleton via a nested holder class. The JVM initialises the holder on first use of
     * create(), which makes creation thread-safe without explicit locking.
     */
    private static final OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferRideTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
