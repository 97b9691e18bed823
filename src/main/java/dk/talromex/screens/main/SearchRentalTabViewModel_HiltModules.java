/*
 * Makes SearchRentalTabViewModel known to Hilt through two modules. BindsModule puts it into the
 * ViewModel map installed in ViewModelComponent, keyed by its class. KeyModule puts the same class
 * key into the key set installed in ActivityRetainedComponent.
 */
package dk.talromex.screens.main;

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

public final class SearchRentalTabViewModel_HiltModules {
  private SearchRentalTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchRentalTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchRentalTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchRentalTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed value; the entry only marks SearchRentalTabViewModel as present in the key set.
      return true;
    }
  }
}
