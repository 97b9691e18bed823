/*
 * Registers SelectPictureFlowViewModel with Hilt's view model support through two nested modules.
 * One adds the class to the key set of Hilt-managed view models, and the other binds the instance
 * into the map from which the view model component creates it.
 */
package dk.talromex.screens.selectpictureflow;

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

public final class SelectPictureFlowViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private SelectPictureFlowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectPictureFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean acts only as a presence marker; the class key carries the information.
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectPictureFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPictureFlowViewModel vm);

    private BindsModule() {
    }
  }
}
