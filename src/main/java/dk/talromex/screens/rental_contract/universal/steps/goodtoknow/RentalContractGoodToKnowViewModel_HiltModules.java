package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import androidx.lifecycle.ViewModel;

public final class RentalContractGoodToKnowViewModel_HiltModules {
  private RentalContractGoodToKnowViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so the Hilt view-model lookup can find it.
     */
    public abstract ViewModel binds(RentalContractGoodToKnowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data, only the entry it registers.
     */
    public static boolean provide() {
      return true;
    }
  }
}
