/*
 * Registers RentalAdEditDeliveryViewModel with Hilt. BindsModule, installed in the
 * ViewModelComponent, binds it into the HiltViewModelMap under its class. KeyModule, installed in
 * the ActivityRetainedComponent, adds that class to the key set with the value true. Both
 * annotations must name the same class.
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

public final class RentalAdEditDeliveryViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation of this holder of the two modules.
   */
  private RentalAdEditDeliveryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditDeliveryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is a placeholder value; the key is what marks the class as registered.
      return true;
    }
  }
}
