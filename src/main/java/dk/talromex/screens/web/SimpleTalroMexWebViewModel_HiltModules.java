/*
 * Groups two holders for SimpleTalroMexWebViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true. Private constructors block instantiation of all three
 * classes.
 */
package dk.talromex.screens.web;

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

public final class SimpleTalroMexWebViewModel_HiltModules {
  private SimpleTalroMexWebViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimpleTalroMexWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleTalroMexWebViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimpleTalroMexWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
