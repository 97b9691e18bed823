/*
 * Wraps KeyModule's constant true in a Dagger factory and shares one instance of that factory. get
 * boxes the boolean that provide forwards from KeyModule, and create returns the single object
 * kept in InstanceHolder.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("unchecked")
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCalendarBlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use, so INSTANCE is built once and every create call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
