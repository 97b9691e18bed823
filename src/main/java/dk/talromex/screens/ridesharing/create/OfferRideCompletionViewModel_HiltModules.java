/*
 * Groups two nested types for OfferRideCompletionViewModel: BindsModule declares an abstract
 * binds() that types the view model as a ViewModel, and KeyModule.provide() always returns true.
 */
package dk.talromex.screens.ridesharing.create;

import androidx.lifecycle.ViewModel;

public final class OfferRideCompletionViewModel_HiltModules {
  private OfferRideCompletionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OfferRideCompletionViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
