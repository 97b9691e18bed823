/*
 * Makes RentalAdEditCalendarViewModel known to Hilt's view model support through two Dagger
 * modules nested in a holder class that cannot be instantiated. BindsModule, in the view model
 * component, binds it into a class-keyed ViewModel map. KeyModule, in the activity-retained
 * component, adds its class key to a key set.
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

public final class RentalAdEditCalendarViewModel_HiltModules {
  private RentalAdEditCalendarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditCalendarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; the entry's class key is the part this adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
