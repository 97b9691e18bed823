/*
 * Holds two module holders for RideBookingCompletionViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies a constant true value.
 */
package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.ViewModel;

public final class RideBookingCompletionViewModel_HiltModules {
  private RideBookingCompletionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RideBookingCompletionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
