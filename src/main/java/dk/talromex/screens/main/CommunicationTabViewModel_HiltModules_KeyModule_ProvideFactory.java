/*
 * Dagger factory for KeyModule.provide with no dependencies, so create always returns one shared
 * instance and get returns the boxed true.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily built singleton: the JVM initializes this nested class once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
