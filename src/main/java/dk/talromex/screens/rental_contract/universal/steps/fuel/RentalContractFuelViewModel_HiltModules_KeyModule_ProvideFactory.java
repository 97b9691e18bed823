/*
 * Factory that wraps KeyModule.provide(). get() boxes the constant true, and create() returns one
 * shared instance kept in a holder class.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

import dagger.internal.Factory;

public final class RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractFuelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises the holder class on the first call to create(), which gives a single
   * shared instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
