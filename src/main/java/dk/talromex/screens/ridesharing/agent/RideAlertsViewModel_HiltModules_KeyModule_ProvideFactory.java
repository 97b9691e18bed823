/*
 * Shared factory returning KeyModule.provide, which is always true; create hands back the same
 * lazily initialized holder instance on every call.
 */
package dk.talromex.screens.ridesharing.agent;

import dagger.internal.Factory;

public final class RideAlertsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideAlertsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideAlertsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideAlertsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideAlertsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
