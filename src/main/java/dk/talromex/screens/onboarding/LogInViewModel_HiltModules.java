/*
 * Declares the Dagger modules that make LogInViewModel available to Hilt's ViewModel factory.
 */
package dk.talromex.screens.onboarding;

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

public final class LogInViewModel_HiltModules {
  private LogInViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds LogInViewModel as a ViewModel in a map keyed by its class, inside ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogInViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds LogInViewModel's class to the Hilt ViewModel key set in ActivityRetainedComponent. The
     * provided value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
