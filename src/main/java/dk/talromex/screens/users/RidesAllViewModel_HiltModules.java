/*
 * Hooks RidesAllViewModel into Hilt's view-model lookup with two Dagger modules. BindsModule,
 * installed in ViewModelComponent, maps the class key to the instance as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, contributes the same class key with the value true to
 * the key set.
 */
package dk.talromex.screens.users;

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

public final class RidesAllViewModel_HiltModules {
  private RidesAllViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RidesAllViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RidesAllViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RidesAllViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the true value just marks membership.
      return true;
    }
  }
}
