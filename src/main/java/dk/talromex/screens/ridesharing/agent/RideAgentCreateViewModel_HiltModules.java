/*
 * Makes RideAgentCreateViewModel available through Hilt's view model map. BindsModule, installed
 * in ViewModelComponent, binds the concrete class as a ViewModel under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key with the value true to the set
 * marked HiltViewModelMap.KeySet. The two halves share one key, so renaming the view model class
 * means updating both LazyClassKey annotations.
 */
package dk.talromex.screens.ridesharing.agent;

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

public final class RideAgentCreateViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RideAgentCreateViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RideAgentCreateViewModel rideAgentCreateViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RideAgentCreateViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private RideAgentCreateViewModel_HiltModules() {
    }
}
