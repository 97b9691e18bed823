/*
 * Registers ScreenModalBottomSheetExamplesViewModel with Hilt's view model lookup through two map
 * contributions. BindsModule, in the view-model component, maps the class to the concrete view
 * model as a ViewModel, and KeyModule, in the activity-retained component, maps the same class to
 * true in the key set. Both use the same LazyClassKey, so changing one without the other leaves
 * the two maps out of step.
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

public final class ScreenModalBottomSheetExamplesViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private ScreenModalBottomSheetExamplesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the implementation and never runs a body; the method only tells Dagger to
     * hand out the view model as a ViewModel under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScreenModalBottomSheetExamplesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScreenModalBottomSheetExamplesViewModel impl);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry carries information only through its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScreenModalBottomSheetExamplesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
