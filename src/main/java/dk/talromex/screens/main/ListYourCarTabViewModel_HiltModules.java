/*
 * Makes ListYourCarTabViewModel known to Hilt in two parts. BindsModule, in ViewModelComponent,
 * maps the class key to the view model, and KeyModule, in ActivityRetainedComponent, contributes
 * the same key to the key set.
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

public final class ListYourCarTabViewModel_HiltModules {
  private ListYourCarTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method is only a declaration. The container passes in the
     * ListYourCarTabViewModel it built and exposes it as a ViewModel under that class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListYourCarTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListYourCarTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListYourCarTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is constant; the entry matters for its key.
      return true;
    }
  }
}
