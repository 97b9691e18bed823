package dk.talromex.screens.rental_ad.favorite;

import androidx.lifecycle.ViewModel;

public final class FavoriteRentalAdsViewModel_HiltModules {
  private FavoriteRentalAdsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body that exposes FavoriteRentalAdsViewModel as a plain ViewModel.
     */
    public abstract ViewModel binds(FavoriteRentalAdsViewModel vm);
  }
}
