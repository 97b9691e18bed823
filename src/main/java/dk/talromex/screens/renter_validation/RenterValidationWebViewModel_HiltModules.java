/*
 * Registers RenterValidationWebViewModel with Hilt's view model map in two halves. BindsModule,
 * installed in ViewModelComponent, binds the concrete view model as a ViewModel under its class
 * key. KeyModule, installed in ActivityRetainedComponent, puts the same class key with the value
 * true into the set marked HiltViewModelMap.KeySet. Both halves name the same class, so the
 * entries pair up.
 */
package dk.talromex.screens.renter_validation;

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

public final class RenterValidationWebViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RenterValidationWebViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RenterValidationWebViewModel renterValidationWebViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RenterValidationWebViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private, so the outer class serves only as a namespace for the two modules.
     */
    private RenterValidationWebViewModel_HiltModules() {
    }
}
