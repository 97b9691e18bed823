/*
 * Registers MultiDateSingleTimePickerViewModel with Hilt's view-model lookup in two parts.
 * KeyModule puts the view model's class key into the key set of the activity-retained component.
 * BindsModule maps the same key to the view model itself in the view model component, so both keys
 * must name the same class.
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

public final class MultiDateSingleTimePickerViewModel_HiltModules {
  private MultiDateSingleTimePickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiDateSingleTimePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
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
    @LazyClassKey(MultiDateSingleTimePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultiDateSingleTimePickerViewModel viewModel);
  }
}
