package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import androidx.lifecycle.ViewModel;

public final class RentalContractIdentityVerificationViewModel_HiltModules {
  private RentalContractIdentityVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds this ViewModel under the androidx ViewModel type.
     */
    public abstract ViewModel binds(RentalContractIdentityVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns the same constant true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
