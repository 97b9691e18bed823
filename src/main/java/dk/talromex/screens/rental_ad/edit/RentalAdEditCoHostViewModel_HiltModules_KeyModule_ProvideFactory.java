/*
 * Wraps KeyModule.provide() as a Dagger Factory: get() returns its constant true as a boxed
 * Boolean. create() always hands back one shared instance from InstanceHolder, which the JVM
 * initializes once, on first use.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCoHostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCoHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
