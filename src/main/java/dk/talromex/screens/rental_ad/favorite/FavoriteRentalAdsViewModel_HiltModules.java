/*
 * Registers FavoriteRentalAdsViewModel with Hilt in two halves. KeyModule, installed in the
 * activity-retained component, adds the class to Hilt's view-model key set with the value true.
 * BindsModule, installed in the view-model component, puts the view model, typed as ViewModel,
 * into Hilt's view-model map under the same class key. Both annotations must name the same class
 * for the two halves to match.
 */
package dk.talromex.screens.rental_ad.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoriteRentalAdsViewModel_HiltModules {
  /**
   * Private and empty, because the outer class only groups the two nested modules.
   */
  private FavoriteRentalAdsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteRentalAdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteRentalAdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteRentalAdsViewModel vm);
  }
}
