/*
 * Supplies the key-set flag for RidesTabViewModel as a Dagger factory: create() hands out one
 * shared instance, and get() boxes the true returned by KeyModule.provide.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class RidesTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RidesTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RidesTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call, and every later
   * call gets that same object.
   */
  private static final class InstanceHolder {
    private static final RidesTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidesTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
