package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt modules for the extra equipment view model; the private constructor blocks
 * instantiation.
 */
public final class RentalAdEditExtraEquipmentViewModel_HiltModules {
  private RentalAdEditExtraEquipmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map so Hilt view model factories can create it.
     */
    public abstract ViewModel binds(RentalAdEditExtraEquipmentViewModel hiltViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters for registration; the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
