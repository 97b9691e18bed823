/*
 * Exposes KeyModule's constant true for AccountPayoutViewModel as a shared, stateless factory.
 * create() hands out one lazily built instance, and get() boxes the value from provide().
 */
package dk.talromex.screens.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return AccountPayoutViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE once, on first access to this class, and does so
  // thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
