/*
 * Registers SimpleTalroMexWebViewViewModel with Hilt's view model lookup in two parts. BindsModule
 * adds the class to the ViewModel map in the ViewModelComponent, and KeyModule adds the same class
 * key to the key set in the ActivityRetainedComponent.
 */
package dk.talromex.screens.webview;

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

public final class SimpleTalroMexWebViewViewModel_HiltModules {
  /**
   * Private, so the outer class only serves to group the two modules.
   */
  private SimpleTalroMexWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes SimpleTalroMexWebViewViewModel available under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SimpleTalroMexWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleTalroMexWebViewViewModel vm);
  }

  /**
   * Its provide method is static, so no KeyModule instance is needed, and the private constructor
   * rules one out.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimpleTalroMexWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only fills the map entry; the class key is what records the view model.
      return true;
    }
  }
}
