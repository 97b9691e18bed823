/*
 * Registers RentalContractSignatureViewModel with Hilt's view-model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, exposes the instance as a ViewModel in the map
 * marked HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key, with the value true, to the matching key set.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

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

public final class RentalContractSignatureViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private RentalContractSignatureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractSignatureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractSignatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractSignatureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}
