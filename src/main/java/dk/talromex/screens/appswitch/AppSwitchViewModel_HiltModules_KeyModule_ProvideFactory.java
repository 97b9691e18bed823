/*
 * Shared factory that answers every get with the true value from KeyModule.provide. create hands
 * back one instance kept in InstanceHolder.
 */
package dk.talromex.screens.appswitch;

import dagger.internal.Factory;

public final class AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSwitchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create call, so the instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
