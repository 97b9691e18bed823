package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for this view model's modules. The private constructor means it is never instantiated.
 */
public final class RentalAdEditBookingSettingsViewModel_HiltModules {
  private RentalAdEditBookingSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes this view model under the ViewModel type.
     */
    public abstract ViewModel binds(RentalAdEditBookingSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
