/*
 * Wraps KeyModule.provide as a Dagger factory and hands out a single shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

import dagger.internal.Factory;

public final class RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractReportIncidentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization happens once, so INSTANCE is created on the first create call and the
   * same object is returned every time after that.
   */
  private static final class InstanceHolder {
    private static final RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
