package dk.talromex.screens.rental_contract.universal.steps.condition;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the condition view model; not instantiable.
 */
public final class RentalContractConditionViewModel_HiltModules {
  private RentalContractConditionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map.
     */
    public abstract ViewModel binds(RentalContractConditionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence marks the view model key as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
