/*
 * Groups two holders that cannot be instantiated: BindsModule declares the view model as a
 * ViewModel binding, and KeyModule.provide() always returns true.
 */
package dk.talromex.screens.internal.components;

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

public final class PreviewStreamExamplesViewModel_HiltModules {
    private PreviewStreamExamplesViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PreviewStreamExamplesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PreviewStreamExamplesViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PreviewStreamExamplesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
