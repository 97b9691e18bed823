/*
 * Registers RidesTabViewModel with Hilt's view model lookup through two modules. BindsModule binds
 * the class into the ViewModel map of ViewModelComponent. KeyModule adds the same class key to the
 * key set in ActivityRetainedComponent.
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

public final class RidesTabViewModel_HiltModules {
  /**
   * Private constructor; this outer class only groups the two modules and is never instantiated.
   */
  private RidesTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RidesTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RidesTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RidesTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what this entry contributes is the presence of the RidesTabViewModel class
      // key in the set.
      return true;
    }
  }
}
