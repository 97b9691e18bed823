/*
 * Registers RentalPeriodPickerViewModel in Hilt's view-model map under one shared LazyClassKey.
 * KeyModule, in ActivityRetainedComponent, adds a key-set entry for the class. BindsModule, in
 * ViewModelComponent, maps that same key to the instance, typed as ViewModel.
 */
package dk.talromex.screens.rental.booking;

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

public final class RentalPeriodPickerViewModel_HiltModules {
  private RentalPeriodPickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalPeriodPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's meaning lies in its class key; true is simply the value stored under it.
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
    @LazyClassKey(RentalPeriodPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalPeriodPickerViewModel vm);
  }
}
