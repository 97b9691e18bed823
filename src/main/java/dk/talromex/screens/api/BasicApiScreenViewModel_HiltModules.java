/*
 * Registers BasicApiScreenViewModel with Hilt's view model support through two modules.
 * BindsModule puts it into the view model map of ViewModelComponent, and KeyModule adds its class
 * to the key set held in ActivityRetainedComponent.
 */
package dk.talromex.screens.api;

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

public final class BasicApiScreenViewModel_HiltModules {
  private BasicApiScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BasicApiScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BasicApiScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BasicApiScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks membership. Hilt consults the key set to decide whether a
      // requested view model class is one it builds.
      return true;
    }
  }
}
