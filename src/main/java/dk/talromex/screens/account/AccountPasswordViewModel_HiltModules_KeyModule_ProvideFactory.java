/*
 * Exposes KeyModule's constant true as a shared, stateless factory. create() hands out one lazily
 * built instance, and get() boxes the value returned by provide().
 */
package dk.talromex.screens.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return AccountPasswordViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE once, on first access to this class, and does so
  // thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
