/*
 * Exposes KeyModule's constant true as a Dagger factory, sharing one stateless instance.
 */
package dk.talromex.screens.api;

import dagger.internal.Factory;

public final class BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasicApiScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call only, which makes INSTANCE exactly once
   * without any locking here.
   */
  private static final class InstanceHolder {
    private static final BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicApiScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
