/*
 * Offers the boolean from InternalAnimationsViewModel_HiltModules.KeyModule.provide as a Provider,
 * through one shared instance that is created lazily.
 */
package dk.talromex.screens.internal.animations;

import dagger.internal.Provider;

public final class InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalAnimationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, which gives a single instance
   * without locking.
   */
  private static final class InstanceHolder {
    static final InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
