/*
 * Makes GenericApiScreenViewModel available to Hilt. BindsModule enters it into the view model map
 * installed in ViewModelComponent, and KeyModule records its class in the key set kept by
 * ActivityRetainedComponent.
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

public final class GenericApiScreenViewModel_HiltModules {
  private GenericApiScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenericApiScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenericApiScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenericApiScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters. Hilt checks this key set to know which view model
      // classes it builds itself.
      return true;
    }
  }
}
