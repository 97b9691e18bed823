/*
 * Dagger factory for KeyModule.provide, shared as one instance.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Factory;

public final class LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogInOrSignUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create is first called, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogInOrSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
