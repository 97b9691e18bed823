/*
 * Registers ComponentsViewModel with Hilt through two modules. BindsModule puts the view model,
 * keyed by its class, into the view model map of the view model component. KeyModule adds an entry
 * under the same key to the key set held in the activity-retained component.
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

public final class ComponentsViewModel_HiltModules {
  /**
   * Private, because the outer class only groups the two modules and is never instantiated.
   */
  private ComponentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the map entry is whatever ComponentsViewModel instance the graph supplies,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ComponentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComponentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComponentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is the value stored for each key-set entry.
      return true;
    }
  }
}
