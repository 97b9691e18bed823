/*
 * Exposes KeyModule.provide() as a Factory. get() boxes its constant true into a Boolean, and create
 * always returns the single INSTANCE, which is built the first time the holder class is used.
 */
package dk.talromex.screens.account.balance;

import dagger.internal.Factory;

public final class BalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
