/*
 * Exposes KeyModule.provide() as a Dagger factory. create() always returns one shared instance,
 * held in a holder class that the JVM initialises on first use, and get() boxes the constant true.
 */
package dk.talromex.screens.account;

import dagger.internal.Factory;

public final class AccountEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
