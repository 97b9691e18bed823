package dk.talromex.screens.rental_ad.activity_log;

import androidx.lifecycle.ViewModel;

/**
 * BindsModule maps the view model to ViewModel, and KeyModule.provide() always returns true.
 */
public final class RentalAdActivityLogViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RentalAdActivityLogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {return true;}
  }

  private RentalAdActivityLogViewModel_HiltModules() {}
}
