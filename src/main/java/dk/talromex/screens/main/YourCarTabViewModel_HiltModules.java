/*
 * Registers YourCarTabViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into Hilt's ViewModel map
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * to Hilt's key set. The outer class has a private constructor and serves only as a container.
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

public final class YourCarTabViewModel_HiltModules {
  private YourCarTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(YourCarTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourCarTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YourCarTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
