/*
 * Registers RentalBookingRentalDetailsExtraDriverViewModel with Hilt in two halves. A class key in
 * the activity-retained component marks it as a Hilt ViewModel. A binding in the ViewModel
 * component supplies the instance under the same key.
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

public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules {
  private RentalBookingRentalDetailsExtraDriverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key is read, and the true value carries no meaning. Without this entry, Hilt
     * would not find the class in its key set of ViewModels it creates.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalBookingRentalDetailsExtraDriverViewModel.class)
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
     * The class key here has to match the one in KeyModule, since the key found in the key set is
     * used to fetch the instance from this map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalBookingRentalDetailsExtraDriverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalBookingRentalDetailsExtraDriverViewModel vm);
  }
}
