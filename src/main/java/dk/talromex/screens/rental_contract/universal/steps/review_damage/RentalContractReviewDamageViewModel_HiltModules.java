package dk.talromex.screens.rental_contract.universal.steps.review_damage;

import androidx.lifecycle.ViewModel;

/**
 * Exposes RentalContractReviewDamageViewModel as a ViewModel, plus a key provider that always
 * returns true.
 */
public final class RentalContractReviewDamageViewModel_HiltModules {
  private RentalContractReviewDamageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractReviewDamageViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
