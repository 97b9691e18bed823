package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class RentalContractManualExtraCostsViewModel_HiltModules {
  private RentalContractManualExtraCostsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel.
     */
    public abstract ViewModel binds(RentalContractManualExtraCostsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true used as the key marker for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
