/*
 * Registers RentalAdEditParkingDeliveryViewModel with Hilt's view-model support through two Dagger
 * modules. One binds the view model into the ViewModelComponent map keyed by its class. The other
 * adds the same class key to the key set held in the ActivityRetainedComponent.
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

public final class RentalAdEditParkingDeliveryViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private RentalAdEditParkingDeliveryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditParkingDeliveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditParkingDeliveryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditParkingDeliveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The method returns true in every case, so the boolean carries no choice; the entry is
      // defined by its class key.
      return true;
    }
  }
}
