/*
 * Registers RentalAdEditCalendarBlockViewModel with Hilt's view model support through two Dagger
 * modules held in an outer class that cannot be instantiated. BindsModule, installed in the view
 * model component, puts the view model into a class-keyed map of ViewModel. KeyModule, installed
 * in the activity-retained component, adds the same class key to a key set.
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

public final class RentalAdEditCalendarBlockViewModel_HiltModules {
  private RentalAdEditCalendarBlockViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarBlockViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditCalendarBlockViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the entry's class key is what this contribution adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditCalendarBlockViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
