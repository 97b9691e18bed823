/*
 * Holds two Hilt modules for CreateRentalAdWebViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule supplies a constant true.
 */
package dk.talromex.screens.rental_ad.create;

import androidx.lifecycle.ViewModel;

public final class CreateRentalAdWebViewModel_HiltModules {
  private CreateRentalAdWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreateRentalAdWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
