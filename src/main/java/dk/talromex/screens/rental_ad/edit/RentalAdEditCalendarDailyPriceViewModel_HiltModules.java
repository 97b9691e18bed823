/*
 * Hooks RentalAdEditCalendarDailyPriceViewModel into Hilt's view model lookup using two Dagger
 * modules inside a holder class that cannot be instantiated. BindsModule, in the view model
 * component, binds the view model into a map of ViewModel keyed by its class. KeyModule, in the
 * activity-retained component, contributes the same class key to a key set.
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

public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules {
  private RentalAdEditCalendarDailyPriceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarDailyPriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditCalendarDailyPriceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry's class key is the part this contribution adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarDailyPriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
