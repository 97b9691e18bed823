package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

import androidx.lifecycle.ViewModel;

/**
 * Binds the view model as a ViewModel and supplies a key module. The private constructors keep
 * these holders from being instantiated.
 */
public final class RentalContractContractSummaryViewModel_HiltModules {
  private RentalContractContractSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractContractSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
