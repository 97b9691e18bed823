/*
 * Makes RentalBookingRentalDetailsViewModel obtainable through Hilt. KeyModule adds its class to
 * the key set in the activity-retained component. BindsModule maps the same class to the concrete
 * instance inside the ViewModel component.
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

public final class RentalBookingRentalDetailsViewModel_HiltModules {
  private RentalBookingRentalDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only fills the map entry; Hilt reads just the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingRentalDetailsViewModel.class)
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
     * Uses the same class key as KeyModule, so the lookup that found the key also finds this
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingRentalDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingRentalDetailsViewModel vm);
  }
}
