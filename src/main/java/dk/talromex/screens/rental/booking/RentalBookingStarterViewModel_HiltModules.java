/*
 * Registers RentalBookingStarterViewModel with Hilt's ViewModel lookup in two places. One is a
 * class key in the activity-retained component; the other is a binding to the concrete instance in
 * the ViewModel component.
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

public final class RentalBookingStarterViewModel_HiltModules {
  private RentalBookingStarterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself is never used; Hilt only checks that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingStarterViewModel.class)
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
     * Keyed by the same class as KeyModule, so the two keys must stay in step.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingStarterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingStarterViewModel vm);
  }
}
