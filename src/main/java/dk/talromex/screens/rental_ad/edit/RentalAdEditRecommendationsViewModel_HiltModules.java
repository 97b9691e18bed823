package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

public final class RentalAdEditRecommendationsViewModel_HiltModules {
  private RentalAdEditRecommendationsViewModel_HiltModules() {
  }

  /**
   * Declares the binding of this ViewModel to the ViewModel type; the private constructor prevents
   * instantiation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditRecommendationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only its presence matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
