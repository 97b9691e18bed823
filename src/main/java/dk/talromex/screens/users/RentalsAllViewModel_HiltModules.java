/*
 * Registers RentalsAllViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the class into the ViewModel map of ViewModelComponent, and the other adds its class key,
 * mapped to true, to the key set in ActivityRetainedComponent.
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

public final class RentalsAllViewModel_HiltModules {
  private RentalsAllViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalsAllViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalsAllViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalsAllViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what records the class.
      return true;
    }
  }
}
