/*
 * Registers RentalContractConditionPhotoFlowViewModel with Hilt's view model lookup through two
 * modules keyed by the same class literal. BindsModule, installed in ViewModelComponent, puts the
 * view model into the map the Hilt factory builds from. KeyModule, installed in
 * ActivityRetainedComponent, adds the class to the key set that marks it as supplied by injection.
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

public final class RentalContractConditionPhotoFlowViewModel_HiltModules {
  private RentalContractConditionPhotoFlowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractConditionPhotoFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractConditionPhotoFlowViewModel factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractConditionPhotoFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true; }
  }
}
