/*
 * Wraps RideOrderDetailViewModel_HiltModules.KeyModule.provide, which always returns true, as an
 * Factory of Boolean, using one shared instance.
 */
package dk.talromex.screens.ridesharing.booking;

import dagger.internal.Factory;

public final class RideOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same object. It is created when InstanceHolder is first loaded, which
   * happens on the first call.
   */
  public static RideOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
