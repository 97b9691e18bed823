package dk.talromex.screens.rental_contract.universal.steps.unlock;

import androidx.lifecycle.ViewModel;

public final class RentalContractUnlockGsmViewModel_HiltModules {
  private RentalContractUnlockGsmViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the plain ViewModel type.
     */
    public abstract ViewModel binds(RentalContractUnlockGsmViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of this binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
