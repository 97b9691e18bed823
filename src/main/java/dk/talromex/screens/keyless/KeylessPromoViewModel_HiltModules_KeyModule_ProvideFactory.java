/*
 * Supplies the boolean from KeylessPromoViewModel_HiltModules.KeyModule.provide, boxed by get,
 * through one shared factory that InstanceHolder creates lazily the first time create is called.
 */
package dk.talromex.screens.keyless;

import dagger.internal.Factory;

public final class KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeylessPromoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
