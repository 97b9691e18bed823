/*
 * Registers HowItWorksViewModel with Hilt's view-model lookup. KeyModule adds the view model's
 * class key to the activity-retained key set. BindsModule maps that key to the view model inside
 * the view model component, so both entries must carry the same key.
 */
package dk.talromex.screens.howitworks;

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

public final class HowItWorksViewModel_HiltModules {
  private HowItWorksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HowItWorksViewModel.class)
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

    /**
     * Aliases the view model's own binding rather than constructing the view model here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HowItWorksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HowItWorksViewModel viewModel);
  }
}
