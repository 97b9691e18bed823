/*
 * Registers the instant-booking view model with Hilt in two steps. One module binds it into the
 * view model map of the ViewModelComponent. The other records its class key in the key set of the
 * ActivityRetainedComponent.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdEditInstantBookingViewModel_HiltModules {
  /**
   * Private, so this holder cannot be instantiated; it only groups the two modules.
   */
  private RentalAdEditInstantBookingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditInstantBookingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditInstantBookingViewModel hiltViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditInstantBookingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry matters only because its key is present.
      return true;
    }
  }
}
