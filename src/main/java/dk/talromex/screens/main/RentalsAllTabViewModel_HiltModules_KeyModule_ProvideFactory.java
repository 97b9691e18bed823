/*
 * Exposes the boolean from RentalsAllTabViewModel_HiltModules.KeyModule.provide() in two ways: as
 * a static call, and boxed through get() on one shared instance.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because this is a nested holder class, the single instance is created only when create first
   * reads it.
   */
  private static final class InstanceHolder {
    static final RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
