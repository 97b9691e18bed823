/*
 * Turns KeyModule's constant true into a Dagger Boolean factory backed by one shared instance. get
 * boxes what provide forwards from KeyModule, and create returns InstanceHolder's object.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("unchecked")
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, on first use, so create keeps returning that same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
