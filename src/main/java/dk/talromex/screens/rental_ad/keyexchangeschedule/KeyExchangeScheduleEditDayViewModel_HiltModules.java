/*
 * Registers KeyExchangeScheduleEditDayViewModel with Hilt in two parts. KeyModule, in the
 * activity-retained component, adds the class to Hilt's view-model key set mapped to true.
 * BindsModule, in the view-model component, adds the view model as a ViewModel to Hilt's
 * view-model map under that same class key. The class named in both LazyClassKey annotations must
 * match for the key to find its binding.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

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

public final class KeyExchangeScheduleEditDayViewModel_HiltModules {
  /**
   * Private so the holder of the two modules is never instantiated.
   */
  private KeyExchangeScheduleEditDayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeyExchangeScheduleEditDayViewModel.class)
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
    @LazyClassKey(KeyExchangeScheduleEditDayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KeyExchangeScheduleEditDayViewModel vm);
  }
}
