/*
 * Registers RentalRejectCalendarViewModel with Hilt's view-model lookup in two steps. BindsModule,
 * in the view-model component, maps the class key to the view model so it can be created when
 * asked for. KeyModule, in the activity-retained component, adds that key to the set marked by
 * HiltViewModelMap.KeySet.
 */
package dk.talromex.screens.rental.reject;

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

public final class RentalRejectCalendarViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the two modules.
   */
  private RentalRejectCalendarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalRejectCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalRejectCalendarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalRejectCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
