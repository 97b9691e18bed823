/*
 * Registers the co-hosts roles details view model with Hilt in two maps under the same lazy class
 * key. BindsModule, installed in the view model component, maps the key to the instance.
 * KeyModule, installed in the activity-retained component, maps the key to true in the key set.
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

public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules {
  private RentalAdCoHostsRolesDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdCoHostsRolesDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdCoHostsRolesDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdCoHostsRolesDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the map entry is keyed by the view model's class.
      return true;
    }
  }
}
