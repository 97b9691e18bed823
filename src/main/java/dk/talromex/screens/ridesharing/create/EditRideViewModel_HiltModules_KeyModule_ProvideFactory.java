/*
 * Offers the boolean returned by EditRideViewModel_HiltModules.KeyModule.provide as one shared
 * Provider<Boolean>: get boxes the value from provide, and create always returns the single
 * instance held in InstanceHolder.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Provider;

public final class EditRideViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRideViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
