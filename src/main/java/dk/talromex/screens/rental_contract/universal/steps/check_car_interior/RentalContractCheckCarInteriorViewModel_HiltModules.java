/*
 * Registers RentalContractCheckCarInteriorViewModel for Hilt. BindsModule, in the view-model
 * component, files the view model under its class key in the view model map. KeyModule, in the
 * activity-retained component, adds the same key to the key set. The order of the two modules here
 * has no effect.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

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

public final class RentalContractCheckCarInteriorViewModel_HiltModules {
  private RentalContractCheckCarInteriorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the view model is constructed elsewhere, and this only files it under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalContractCheckCarInteriorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractCheckCarInteriorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractCheckCarInteriorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key-set entry itself marks the view model.
      return true;
    }
  }
}
