/*
 * Registers StreamViewModel with Hilt's ViewModel support through two modules. One binds the class
 * into the ViewModel map of the ViewModel component, and the other records its key in the
 * activity-retained component's key set.
 */
package dk.talromex.screens.stream;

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

public final class StreamViewModel_HiltModules {
  /**
   * Private: the class only groups the two nested modules.
   */
  private StreamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StreamViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's value is always true; the key StreamViewModel.class is what places the
      // view model in the set.
      return true;
    }
  }
}
