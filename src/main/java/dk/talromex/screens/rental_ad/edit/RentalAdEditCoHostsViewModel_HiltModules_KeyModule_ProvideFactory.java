/*
 * Wraps KeyModule.provide() as a Dagger Factory: get() returns its constant true as a boxed
 * Boolean. create() always returns the one shared instance in InstanceHolder, which the JVM
 * initializes a single time, on first use.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditCoHostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCoHostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCoHostsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalAdEditCoHostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCoHostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
