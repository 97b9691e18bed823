package dk.talromex.screens.rental_ad.damages;

import androidx.lifecycle.ViewModel;

/**
 * BindsModule maps the view model to ViewModel, and KeyModule.provide() always returns true.
 */
public final class RentalAdDamageReviewViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RentalAdDamageReviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {return true;}
  }

  private RentalAdDamageReviewViewModel_HiltModules() {}
}
