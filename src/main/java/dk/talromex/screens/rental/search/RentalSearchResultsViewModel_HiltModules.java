/*
 * Registers RentalSearchResultsViewModel with Hilt through two Dagger modules, both keyed by that
 * class via @LazyClassKey.
 */
package dk.talromex.screens.rental.search;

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

public final class RentalSearchResultsViewModel_HiltModules {
  private RentalSearchResultsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalSearchResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalSearchResultsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalSearchResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; what the entry adds at activity-retained scope is the class key in the
      // KeySet map.
      return true;
    }
  }
}
