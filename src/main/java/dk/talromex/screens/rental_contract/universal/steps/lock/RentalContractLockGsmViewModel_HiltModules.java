/*
 * Registers RentalContractLockGsmViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the ViewModelComponent, maps the class to the constructed view model. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key to the key set the view model factory
 * consults.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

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

public final class RentalContractLockGsmViewModel_HiltModules {
    /**
     * Private constructor; the class exists only to group the two modules.
     */
    private RentalContractLockGsmViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RentalContractLockGsmViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RentalContractLockGsmViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Only the key's presence matters; the value is always true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(RentalContractLockGsmViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
