/*
 * Registers RentalBookingPaymentViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in the view-model component, puts the class into the map Hilt uses to hand out
 * ViewModel instances. KeyModule, installed in the activity-retained component, adds the same
 * class key to Hilt's view-model key set.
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

public final class RentalBookingPaymentViewModel_HiltModules {
  private RentalBookingPaymentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingPaymentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true. The entry itself is recorded under the class key on the
      // annotation above.
      return true;
    }
  }
}
