package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules of RentalPeriodPickerViewModel; the private constructor
 * stops instantiation.
 */
public final class RentalPeriodPickerViewModel_HiltModules {
  private RentalPeriodPickerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, a constant flag that takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes RentalPeriodPickerViewModel as a ViewModel; it has no body
     * here.
     */
    public abstract ViewModel binds(RentalPeriodPickerViewModel vm);
  }
}
