/*
 * Registers RentalBookingViewModel with Hilt's view-model map in two halves that share the same
 * LazyClassKey. KeyModule, installed in ActivityRetainedComponent, adds a key-set entry for the
 * class. BindsModule, installed in ViewModelComponent, maps that same class key to the instance,
 * typed as ViewModel.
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

public final class RentalBookingViewModel_HiltModules {
  private RentalBookingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true is the value stored under it.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingViewModel vm);
  }
}
