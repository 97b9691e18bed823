/*
 * Exposes the Boolean from DatePickerViewModel_HiltModules.KeyModule.provide as a Provider,
 * through one shared stateless instance.
 */
package dk.talromex.screens.datetimes;

import javax.inject.Provider;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first reads INSTANCE, and
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
