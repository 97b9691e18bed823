/*
 * Registers RentalContractWaitViewModel with Hilt's view model lookup in two halves. The
 * activity-retained module adds the class to the key set Hilt checks before it builds a view
 * model, and the view-model-scoped module maps the same class key to the injected instance. Both
 * halves must keep the same key.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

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

public final class RentalContractWaitViewModel_HiltModules {
  private RentalContractWaitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the KeySet map counts; true is just the entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalContractWaitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares RentalContractWaitViewModel as a ViewModel. The method is abstract, so nothing
     * here constructs one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalContractWaitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractWaitViewModel vm);
  }
}
