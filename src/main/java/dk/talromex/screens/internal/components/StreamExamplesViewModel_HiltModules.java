/*
 * Groups two nested holders for StreamExamplesViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule answers a fixed value.
 */
package dk.talromex.screens.internal.components;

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

public final class StreamExamplesViewModel_HiltModules {
  private StreamExamplesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamExamplesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StreamExamplesViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the result never depends on any input.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StreamExamplesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
