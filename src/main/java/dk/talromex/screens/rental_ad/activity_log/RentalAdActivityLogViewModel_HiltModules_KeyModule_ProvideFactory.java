/*
 * Supplies the key-set flag for RentalAdActivityLogViewModel as a shared Factory whose get() boxes
 * KeyModule.provide().
 */
package dk.talromex.screens.rental_ad.activity_log;

import dagger.internal.Factory;

public final class RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdActivityLogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates the single instance once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdActivityLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
