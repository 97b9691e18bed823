/*
 * Exposes KeyModule.provide() as a Dagger factory kept as one shared instance.
 */
package dk.talromex.screens.datetimes;

import dagger.internal.Factory;

public final class MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiDateSingleTimePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder on the first create() call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
