/*
 * Supplies the Boolean from TwoFactorAuthenticationViewModel_HiltModules.KeyModule.provide(),
 * boxed by get().
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Factory;

public final class TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwoFactorAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE on the first create() call, so every caller shares one lazily made
   * object.
   */
  private static final class InstanceHolder {
    static final TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
