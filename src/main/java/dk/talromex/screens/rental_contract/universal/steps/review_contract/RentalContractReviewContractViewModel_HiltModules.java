package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import androidx.lifecycle.ViewModel;

/**
 * Exposes RentalContractReviewContractViewModel as a ViewModel, plus a key provider that always
 * returns true.
 */
public final class RentalContractReviewContractViewModel_HiltModules {
  private RentalContractReviewContractViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractReviewContractViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
