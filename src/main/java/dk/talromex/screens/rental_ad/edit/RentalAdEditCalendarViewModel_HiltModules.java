package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Container for the binding and key modules. The private constructor blocks instantiation.
 */
public final class RentalAdEditCalendarViewModel_HiltModules {
  private RentalAdEditCalendarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the calendar view model available wherever a generic ViewModel is expected.
     */
    public abstract ViewModel binds(RentalAdEditCalendarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks this view model as registered and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
