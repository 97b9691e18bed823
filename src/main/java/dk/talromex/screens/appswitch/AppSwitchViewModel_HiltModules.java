/*
 * Registers AppSwitchViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule maps the class key to an instance in the view-model component. KeyModule adds the
 * same key to the key set in the activity-retained component.
 */
package dk.talromex.screens.appswitch;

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

public final class AppSwitchViewModel_HiltModules {
  /**
   * Private constructors here and in both modules keep these holders from being instantiated.
   */
  private AppSwitchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppSwitchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppSwitchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppSwitchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
