/*
 * Wraps UserTabApiScreenViewModel_HiltModules.KeyModule.provide(), which returns true. get()
 * therefore always yields a boxed true, from one lazily created instance that every create() call
 * shares.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class UserTabApiScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserTabApiScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserTabApiScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserTabApiScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTabApiScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
