/*
 * Registers BookingDetailViewModel with Hilt's view-model lookup through two Dagger modules kept
 * in a holder class that cannot be instantiated. BindsModule maps the view-model class key to its
 * instance in the view-model component. KeyModule adds the same class key to the key set in the
 * activity-retained component.
 */
package dk.talromex.screens.ridesharing.booking;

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

public final class BookingDetailViewModel_HiltModules {
  private BookingDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information. What matters is that the key is present in the set
      // under BookingDetailViewModel's class key.
      return true;
    }
  }
}
