package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

public final class RentalAdEditCoHostsViewModel_HiltModules {
  private RentalAdEditCoHostsViewModel_HiltModules() {
  }

  /**
   * An abstract binding that maps the co-hosts view model to ViewModel for Hilt's keyed map; it is
   * never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditCoHostsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is a marker; the key entry only needs to exist.
     */
    public static boolean provide() {
      return true;
    }
  }
}
