/*
 * Singleton Dagger factory for the key module's boolean; get() always returns whatever
 * KeyModule.provide() returns.
 */
package dk.talromex.screens.selectpictureflow;

import dagger.internal.Factory;

public final class SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPictureFlowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPictureFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
