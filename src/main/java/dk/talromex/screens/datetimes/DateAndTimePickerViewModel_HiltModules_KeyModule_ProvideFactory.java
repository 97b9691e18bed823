/*
 * Exposes KeyModule.provide as a factory. create always returns the same instance, which the
 * nested holder class builds on its first access. get returns the constant true from provide,
 * boxed as a Boolean.
 */
package dk.talromex.screens.datetimes;

import dagger.internal.Factory;

public final class DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateAndTimePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateAndTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
