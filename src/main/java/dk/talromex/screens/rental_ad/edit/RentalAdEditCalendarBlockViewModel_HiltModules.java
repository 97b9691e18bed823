package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. The private constructor means it is never instantiated.
 */
public final class RentalAdEditCalendarBlockViewModel_HiltModules {
  private RentalAdEditCalendarBlockViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the calendar block view model be handed out wherever a plain ViewModel is requested.
     */
    public abstract ViewModel binds(RentalAdEditCalendarBlockViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Its presence acts as the key that registers this view model, not
     * as data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
