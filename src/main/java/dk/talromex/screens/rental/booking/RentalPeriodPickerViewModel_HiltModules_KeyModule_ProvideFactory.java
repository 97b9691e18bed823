/*
 * Exposes KeyModule's marker through the Factory interface. create always hands back one shared
 * instance, initialized with InstanceHolder on first use. get() and provide() both return
 * KeyModule.provide(), which is true.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

public final class RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalPeriodPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
