/*
 * Dagger factory for KeyModule.provide: get boxes its always-true result into a Boolean, and
 * create hands out one shared instance because the factory holds no state and needs no providers.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;

public final class ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenModalBottomSheetExamplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes that happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
