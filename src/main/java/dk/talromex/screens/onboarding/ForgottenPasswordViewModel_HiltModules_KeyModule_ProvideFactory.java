/*
 * Wraps KeyModule.provide() in a Dagger Factory: get() boxes its result, which is always true, and
 * create() returns the same single instance each time.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Factory;

/**
 * Factory for the value provided by {@link ForgottenPasswordViewModel_HiltModules.KeyModule}.
 */
public final class ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgottenPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on first access from create(), exactly once, with no
   * locking in this code.
   */
  private static final class InstanceHolder {
    static final ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
