package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt modules for the instant booking view model; the private constructor blocks
 * instantiation.
 */
public final class RentalAdEditInstantBookingViewModel_HiltModules {
  private RentalAdEditInstantBookingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in the Hilt ViewModel map under its own class.
     */
    public abstract ViewModel binds(RentalAdEditInstantBookingViewModel hiltViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key entry matters; its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
