/*
 * Dagger factory around KeyModule.provide; it needs no providers, so create hands out one shared
 * instance and get boxes the always-true result.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class InboxTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access from create, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final InboxTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
