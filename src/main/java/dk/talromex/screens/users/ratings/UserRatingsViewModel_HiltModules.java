/*
 * Registers UserRatingsViewModel with Hilt's view model lookup through two Dagger modules, held in
 * a class that cannot be instantiated.
 */
package dk.talromex.screens.users.ratings;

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

public final class UserRatingsViewModel_HiltModules {
  private UserRatingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UserRatingsViewModel into the ViewModelComponent's Hilt view model map, keyed lazily
     * by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserRatingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserRatingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key into the ActivityRetainedComponent key set. The value paired with it
     * is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserRatingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
