package dk.talromex.screens.rental_contract.universal.steps.fuel;

import androidx.lifecycle.ViewModel;

public final class RentalContractFuelViewModel_HiltModules {
  private RentalContractFuelViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so the Hilt view-model lookup can find it.
     */
    public abstract ViewModel binds(RentalContractFuelViewModel vm);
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
