/*
 * Exposes the boolean from KeyExchangeSchedulesViewModel_HiltModules.KeyModule.provide(), either
 * directly through provide() or boxed through one shared factory instance.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dagger.internal.Factory;

public final class KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The boolean is autoboxed because the overridden get() returns Boolean.
    return provide();
  }

  public static KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call. It is created by the JVM on first use of
    // InstanceHolder, without a lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyExchangeSchedulesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
