package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import androidx.lifecycle.ViewModel;

/**
 * Binds the view model as a ViewModel and supplies a key module. The private constructors prevent
 * instantiation.
 */
public final class RentalContractAutomaticExtraCostsViewModel_HiltModules {
  private RentalContractAutomaticExtraCostsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractAutomaticExtraCostsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
