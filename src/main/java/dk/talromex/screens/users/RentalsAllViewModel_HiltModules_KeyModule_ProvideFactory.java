/*
 * Exposes the constant true from RentalsAllViewModel_HiltModules.KeyModule as a Boolean factory,
 * shared through one lazily created instance.
 */
package dk.talromex.screens.users;

import dagger.internal.Factory;

public final class RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call only, and once per class loader.
   */
  private static final class InstanceHolder {
    private static final RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
