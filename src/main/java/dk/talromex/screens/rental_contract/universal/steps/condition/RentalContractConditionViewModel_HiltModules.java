/*
 * Registers RentalContractConditionViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, adds the view model itself to a map keyed by its
 * class. KeyModule, in the activity-retained component, adds an entry under the same key to the
 * key set.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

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

public final class RentalContractConditionViewModel_HiltModules {
  private RentalContractConditionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractConditionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractConditionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractConditionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value returned is always true.
      return true;
    }
  }
}
