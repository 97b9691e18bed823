/*
 * Makes RentalBookingPriceBreakdownViewModel known to Hilt through two Dagger modules.
 * BindsModule, in the view-model component, maps the class to its ViewModel binding so Hilt can
 * create it by class. KeyModule, in the activity-retained component, contributes the same class to
 * the set of keys Hilt consults.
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

public final class RentalBookingPriceBreakdownViewModel_HiltModules {
  private RentalBookingPriceBreakdownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingPriceBreakdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingPriceBreakdownViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingPriceBreakdownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. What the contribution records is the class key named on the
      // annotations above.
      return true;
    }
  }
}
