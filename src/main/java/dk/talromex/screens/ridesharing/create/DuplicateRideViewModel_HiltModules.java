/*
 * Groups two nested holders for DuplicateRideViewModel. BindsModule declares, without a body, a
 * method that takes the view model and returns it as a ViewModel. KeyModule.provide always returns
 * true.
 */
package dk.talromex.screens.ridesharing.create;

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

public final class DuplicateRideViewModel_HiltModules {
  private DuplicateRideViewModel_HiltModules() {
  }

  /**
   * The private constructor means only code inside DuplicateRideViewModel_HiltModules can subclass
   * it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuplicateRideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuplicateRideViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DuplicateRideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
