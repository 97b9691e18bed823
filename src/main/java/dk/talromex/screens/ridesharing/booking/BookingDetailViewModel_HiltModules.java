package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key declarations for BookingDetailViewModel. The private constructor keeps
 * it from being instantiated.
 */
public final class BookingDetailViewModel_HiltModules {
  private BookingDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BookingDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, whatever the input or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
