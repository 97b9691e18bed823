/*
 * Exposes KeyModule.provide as a container factory. get always returns true, and create always
 * returns the one shared instance.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeasingTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is only initialised on the first create call. The JVM's
   * class-initialisation locking then builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
