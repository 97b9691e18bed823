package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

public final class RentalAdEditCoHostViewModel_HiltModules {
  private RentalAdEditCoHostViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel so the Hilt view model map can produce it by key; it is
   * never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditCoHostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
