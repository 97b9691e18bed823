/*
 * Declares two holders for the RideSearchFilterViewModel binding. Both have private constructors
 * and are used only through their static or abstract members.
 */
package dk.talromex.screens.ridesharing.search;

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

public final class RideSearchFilterViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(RideSearchFilterViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Constant true; the ProvideFactory's get returns this value boxed.
            return true;
        }

        private KeyModule() {
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(RideSearchFilterViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RideSearchFilterViewModel viewModel);

        private BindsModule() {
        }
    }

    private RideSearchFilterViewModel_HiltModules() {
    }
}
