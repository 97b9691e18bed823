/*
 * Lists SearchRidesharingTabViewModel with Hilt in two places, each in its own module. One is a
 * ViewModel map binding installed in ViewModelComponent, and the other is a key-set entry
 * installed in ActivityRetainedComponent; both are keyed by the view model's class.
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

public final class SearchRidesharingTabViewModel_HiltModules {
  /**
   * Private constructor; this outer class only groups the two modules and is never instantiated.
   */
  private SearchRidesharingTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchRidesharingTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchRidesharingTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchRidesharingTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; this module gives the class key a fixed value, and the entry's point is that
      // the key is present.
      return true;
    }
  }
}
