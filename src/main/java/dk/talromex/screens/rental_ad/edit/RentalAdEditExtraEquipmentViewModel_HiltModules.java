/*
 * Registers the extra-equipment view model with Hilt in two steps. One module binds it into the
 * view model map in the ViewModelComponent. The other marks its class key as present in the key
 * set of the ActivityRetainedComponent.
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

public final class RentalAdEditExtraEquipmentViewModel_HiltModules {
  /**
   * Private, so this holder is never instantiated; it only groups the two modules.
   */
  private RentalAdEditExtraEquipmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditExtraEquipmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditExtraEquipmentViewModel hiltViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditExtraEquipmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the map matters, not the value.
      return true;
    }
  }
}
