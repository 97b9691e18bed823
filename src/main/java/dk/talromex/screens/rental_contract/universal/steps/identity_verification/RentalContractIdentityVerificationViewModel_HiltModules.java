/*
 * Registers RentalContractIdentityVerificationViewModel with Hilt's ViewModel lookup through two
 * modules. BindsModule puts the ViewModel into the ViewModelComponent's class-keyed ViewModel map.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent, which tells the
 * default factory that this class is built by Hilt.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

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

public final class RentalContractIdentityVerificationViewModel_HiltModules {
  private RentalContractIdentityVerificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must match the one in KeyModule, or the factory would find the key but no
     * binding, or the reverse.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalContractIdentityVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractIdentityVerificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractIdentityVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
