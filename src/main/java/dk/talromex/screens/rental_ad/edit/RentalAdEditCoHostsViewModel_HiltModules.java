/*
 * Registers RentalAdEditCoHostsViewModel with Hilt's view-model lookup through two map entries
 * keyed by that class. BindsModule, in ViewModelComponent, binds the view model itself as a
 * ViewModel, while KeyModule, in ActivityRetainedComponent, adds the class to the key set. Private
 * constructors stop other classes from instantiating any of the three.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdEditCoHostsViewModel_HiltModules {
  private RentalAdEditCoHostsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditCoHostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditCoHostsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditCoHostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; what the entry contributes is its class key.
      return true;
    }
  }
}
