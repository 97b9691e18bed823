package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

public final class RentalAdEditProfileViewModel_HiltModules {
  private RentalAdEditProfileViewModel_HiltModules() {
  }

  /**
   * Binds the concrete ViewModel to the ViewModel type; abstract with no body, so it only declares
   * the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
