/*
 * Registers DateAndTimePickerViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, binds the instance into a map keyed lazily by the
 * DateAndTimePickerViewModel class. KeyModule, installed in ActivityRetainedComponent, adds the
 * same class key to the key set with the constant value true. Every constructor here is private,
 * so no instance of the holder or of either module can be created.
 */
package dk.talromex.screens.datetimes;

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

public final class DateAndTimePickerViewModel_HiltModules {
  private DateAndTimePickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DateAndTimePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DateAndTimePickerViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DateAndTimePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
