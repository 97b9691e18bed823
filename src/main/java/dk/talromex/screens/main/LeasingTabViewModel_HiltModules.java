/*
 * Registers LeasingTabViewModel with Hilt in two parts. BindsModule maps the class key to the view
 * model inside ViewModelComponent, and KeyModule adds the same key to the key set in
 * ActivityRetainedComponent.
 */
package dk.talromex.screens.main;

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

public final class LeasingTabViewModel_HiltModules {
  private LeasingTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding with no body. The container supplies the LeasingTabViewModel
     * argument and exposes it as a ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeasingTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeasingTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeasingTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists for its class key.
      return true;
    }
  }
}
