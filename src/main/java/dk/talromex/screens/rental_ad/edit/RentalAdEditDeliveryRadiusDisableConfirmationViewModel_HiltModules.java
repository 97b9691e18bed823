/*
 * Registers RentalAdEditDeliveryRadiusDisableConfirmationViewModel with Hilt through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, binds the view model into the view model
 * map under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key with the value true to the key set, so both entries must use the same LazyClassKey.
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

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules {
  /**
   * Private constructor, because this class only groups the nested modules.
   */
  private RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRadiusDisableConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        RentalAdEditDeliveryRadiusDisableConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRadiusDisableConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
