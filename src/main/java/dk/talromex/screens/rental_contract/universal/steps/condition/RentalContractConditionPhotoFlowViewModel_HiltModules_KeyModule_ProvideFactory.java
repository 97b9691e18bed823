/*
 * Gives the constant true that KeyModule contributes to the view model key set. create() returns
 * one shared instance, built when the nested holder class is first loaded. get() returns the
 * result of provide() boxed as a Boolean.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import dagger.internal.Factory;

public final class RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractConditionPhotoFlowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractConditionPhotoFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
