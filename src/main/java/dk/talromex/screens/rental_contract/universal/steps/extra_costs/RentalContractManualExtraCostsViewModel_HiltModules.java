/*
 * Registers RentalContractManualExtraCostsViewModel with Hilt's view model lookup through two map
 * entries keyed by the view model class. BindsModule, installed in the view model component,
 * exposes the instance as a ViewModel. KeyModule, installed in the activity-retained component,
 * adds true to the key set that marks the class as available there.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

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

public final class RentalContractManualExtraCostsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private RentalContractManualExtraCostsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractManualExtraCostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractManualExtraCostsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractManualExtraCostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
