/*
 * Supplies KeyModule's constant true as a boxed Boolean through a single shared factory object.
 */
package dk.talromex.screens.rental_ad.create;

import dagger.internal.Factory;

public final class CreateRentalAdWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateRentalAdWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateRentalAdWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so all callers share one
   * instance without locking.
   */
  private static final class InstanceHolder {
    static final CreateRentalAdWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRentalAdWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
