/*
 * Registers RentalBookingOptionsDeliveryViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the ViewModelComponent, maps the class key to the concrete view model
 * typed as ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same class
 * key to the key set with the value true. Both use the same LazyClassKey, so renaming or removing
 * one without the other leaves the two lookups out of step.
 */
package dk.talromex.screens.rental.booking;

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

public final class RentalBookingOptionsDeliveryViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RentalBookingOptionsDeliveryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RentalBookingOptionsDeliveryViewModel rentalBookingOptionsDeliveryViewModel);
    }

    /**
     * Private constructor, because the outer class only groups the two modules and is never
     * instantiated.
     */
    private RentalBookingOptionsDeliveryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RentalBookingOptionsDeliveryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
