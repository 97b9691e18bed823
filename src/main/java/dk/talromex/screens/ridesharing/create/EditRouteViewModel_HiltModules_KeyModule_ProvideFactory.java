/*
 * Offers the boolean from EditRouteViewModel_HiltModules.KeyModule.provide through one shared
 * Provider<Boolean>. InstanceHolder's static field is set when that nested class is first used, so
 * create hands every caller the same lazily built instance.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Provider;

public final class EditRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
