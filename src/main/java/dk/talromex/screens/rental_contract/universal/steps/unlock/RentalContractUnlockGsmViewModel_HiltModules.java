/*
 * Registers RentalContractUnlockGsmViewModel with Hilt's view model map in two halves.
 * BindsModule, installed in the view model component, exposes the concrete view model as a
 * ViewModel keyed by its class. KeyModule, installed in the activity-retained component, puts a
 * true entry under the same class key into the key set. The outer class and both modules have
 * private constructors, so none of them is instantiated.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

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

public final class RentalContractUnlockGsmViewModel_HiltModules {
  private RentalContractUnlockGsmViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractUnlockGsmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractUnlockGsmViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractUnlockGsmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond its presence; only the class key it is stored under
      // matters.
      return true;
    }
  }
}
