/*
 * Wraps MultiDatePickerViewModel_HiltModules.KeyModule.provide as a Boolean Provider, served
 * through one shared stateless instance.
 */
package dk.talromex.screens.datetimes;

import javax.inject.Provider;

public final class MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiDatePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first access of INSTANCE from create, and class initialization
   * makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    static final MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiDatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
