package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Namespace for the binding and key modules. It cannot be instantiated.
 */
public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules {
  private RentalAdEditCalendarDailyPriceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the daily price view model under the general ViewModel type.
     */
    public abstract ViewModel binds(RentalAdEditCalendarDailyPriceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The method marks the view model as registered and carries no other
     * meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
