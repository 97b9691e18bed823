package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding declarations only. The private constructor keeps it from being instantiated.
 */
public final class RentalContractReportIncidentsViewModel_HiltModules {
  private RentalContractReportIncidentsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares RentalContractReportIncidentsViewModel as a ViewModel. The method is abstract, so
     * nothing here constructs one.
     */
    public abstract ViewModel binds(RentalContractReportIncidentsViewModel vm);
  }
}
