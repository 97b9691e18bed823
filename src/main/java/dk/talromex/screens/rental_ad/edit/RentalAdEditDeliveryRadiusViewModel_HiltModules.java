/*
 * Registers RentalAdEditDeliveryRadiusViewModel with Hilt in two halves. BindsModule, installed in
 * the ViewModelComponent, puts the view model into the HiltViewModelMap keyed by its class.
 * KeyModule, installed in the ActivityRetainedComponent, adds true to the matching key set under
 * the same class key, and the two keys must name the same class.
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

public final class RentalAdEditDeliveryRadiusViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder of the two modules from being instantiated.
   */
  private RentalAdEditDeliveryRadiusViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRadiusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditDeliveryRadiusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRadiusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is the constant true.
      return true;
    }
  }
}
