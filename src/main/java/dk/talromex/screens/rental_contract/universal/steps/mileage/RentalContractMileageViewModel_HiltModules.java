package dk.talromex.screens.rental_contract.universal.steps.mileage;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding declarations only. The private constructor keeps it from being instantiated.
 */
public final class RentalContractMileageViewModel_HiltModules {
  private RentalContractMileageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares RentalContractMileageViewModel as a ViewModel. The method is abstract, so nothing
     * here constructs one.
     */
    public abstract ViewModel binds(RentalContractMileageViewModel vm);
  }
}
