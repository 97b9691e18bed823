/*
 * Makes RentalContractCarInteriorViewModel available to Hilt's view model factory, using the class
 * literal as the key in two map contributions. The abstract BindsModule in ViewModelComponent
 * binds the view model itself into the map of creatable view models. KeyModule in
 * ActivityRetainedComponent contributes true under the same key to the key set that lists them.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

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

public final class RentalContractCarInteriorViewModel_HiltModules {
  private RentalContractCarInteriorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractCarInteriorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractCarInteriorViewModel factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractCarInteriorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true; }
  }
}
