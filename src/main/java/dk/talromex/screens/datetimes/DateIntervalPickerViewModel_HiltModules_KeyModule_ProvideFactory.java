/*
 * Serves the result of DateIntervalPickerViewModel_HiltModules.KeyModule.provide() as a Boolean
 * through one shared factory, boxing the boolean in get().
 */
package dk.talromex.screens.datetimes;

import dagger.internal.Factory;

public final class DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateIntervalPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so the single instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateIntervalPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
