/*
 * Registers RentalAdEditDeliveryRangePriceViewModel with Hilt. BindsModule, in the
 * ViewModelComponent, binds the view model into the HiltViewModelMap under its class. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key to the key set with the value true.
 * Both modules must use the same class key for Hilt to pair them.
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

public final class RentalAdEditDeliveryRangePriceViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder of the two modules from being instantiated.
   */
  private RentalAdEditDeliveryRangePriceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRangePriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditDeliveryRangePriceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditDeliveryRangePriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information of its own; the entry's key is what registers the class.
      return true;
    }
  }
}
