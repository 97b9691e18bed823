/*
 * Returns the constant from DuplicateRideViewModel_HiltModules.KeyModule.provide, which is always
 * true. get boxes that value as a Boolean, and create always hands back the same stateless
 * instance.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Factory;

public final class DuplicateRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuplicateRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuplicateRideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder's class initialisation creates INSTANCE on first use and never again, even when
   * several threads call create.
   */
  private static final class InstanceHolder {
    static final DuplicateRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuplicateRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
