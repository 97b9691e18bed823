/*
 * Wraps KeyModule.provide as a factory: the holder class creates one shared instance lazily on the
 * first create call, and every get boxes the constant true that provide returns.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Factory;

public final class WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeFlowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
