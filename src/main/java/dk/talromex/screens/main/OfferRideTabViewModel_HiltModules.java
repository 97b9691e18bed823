/*
 * Registers OfferRideTabViewModel with Hilt's ViewModel support using two map contributions keyed
 * by its class. KeyModule adds a marker entry in the activity-retained component's key set, and
 * BindsModule binds the class as a ViewModel in the ViewModel component.
 */
package dk.talromex.screens.main;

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

public final class OfferRideTabViewModel_HiltModules {
  private OfferRideTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters to the key set; the returned true carries no further
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfferRideTabViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(OfferRideTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferRideTabViewModel vm);
  }
}
