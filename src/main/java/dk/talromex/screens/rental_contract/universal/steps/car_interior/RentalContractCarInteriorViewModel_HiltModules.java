package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import androidx.lifecycle.ViewModel;

/**
 * Holder only. The private constructors keep this class and its modules from being instantiated.
 */
public final class RentalContractCarInteriorViewModel_HiltModules {
  private RentalContractCarInteriorViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractCarInteriorViewModel factory);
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
