package dk.talromex.screens.rental_contract.universal.steps.condition;

import androidx.lifecycle.ViewModel;

/**
 * Holder only. The private constructors prevent instantiation.
 */
public final class RentalContractConditionPhotoFlowViewModel_HiltModules {
  private RentalContractConditionPhotoFlowViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractConditionPhotoFlowViewModel factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true.
     */
    public static boolean provide() {return true; }
  }
}
