package dk.talromex.screens.rental_contract.universal.steps.signature;

import androidx.lifecycle.ViewModel;

public final class RentalContractSignatureViewModel_HiltModules {
  private RentalContractSignatureViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractSignatureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The entry marks this view model as one Hilt's factory may create, and its value
     * is not otherwise used.
     */
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}
