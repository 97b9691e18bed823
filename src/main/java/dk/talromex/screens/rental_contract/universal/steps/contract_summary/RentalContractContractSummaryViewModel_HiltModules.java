/*
 * Registers RentalContractContractSummaryViewModel with Hilt's view-model machinery in two parts.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the Hilt view-model
 * map under its class key. KeyModule, installed in the ActivityRetainedComponent, adds the same
 * class key to the key set that marks which classes are Hilt view models.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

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

public final class RentalContractContractSummaryViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private RentalContractContractSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractContractSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractContractSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractContractSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
