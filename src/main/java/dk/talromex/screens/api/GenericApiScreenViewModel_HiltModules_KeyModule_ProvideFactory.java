/*
 * Wraps KeyModule's constant true in a Dagger factory, with one shared stateless instance.
 */
package dk.talromex.screens.api;

import dagger.internal.Factory;

public final class GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericApiScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this class only when create() first reads INSTANCE, so a single instance
   * is made with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
