/*
 * Registers CommunicationTabViewModel with Hilt by two map entries under the same class key:
 * BindsModule, in the view-model component, exposes the concrete view model as a ViewModel, and
 * KeyModule, in the activity-retained component, adds a true entry for that key to the key set.
 * The two LazyClassKey annotations must name the same class.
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

public final class CommunicationTabViewModel_HiltModules {
  private CommunicationTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never run; Dagger implements this binding itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunicationTabViewModel impl);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's key, not its value, is what this module contributes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
