/*
 * Wraps KeyModule.provide() as a shared Dagger factory whose get() always yields Boolean true.
 */
package dk.talromex.screens.howitworks;

import dagger.internal.Factory;

public final class HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HowItWorksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder only when create() first touches it, which gives one shared
   * instance built lazily.
   */
  private static final class InstanceHolder {
    private static final HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
