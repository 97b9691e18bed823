/*
 * Supplies the constant true from the calendar view model's key module through one shared factory,
 * whose get boxes the result of the static provide call.
 */
package dk.talromex.screens.rental.reject;

import dagger.internal.Factory;

public final class RentalRejectCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalRejectCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalRejectCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class, following Java class
   * initialization rules.
   */
  private static final class InstanceHolder {
    static final RentalRejectCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalRejectCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
