package dk.talromex.screens.rental_contract.universal.steps.unlock;

import androidx.lifecycle.ViewModel;

public final class RentalContractUnlockExtraViewModel_HiltModules {
  private RentalContractUnlockExtraViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractUnlockExtraViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The entry marks this view model as one Hilt's factory may create.
     */
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}
