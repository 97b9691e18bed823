/*
 * Registers RentalsTabViewModel with Hilt's ViewModel support through two class-keyed map
 * contributions. One is a marker in the activity-retained component's key set, and the other is a
 * binding of the class as a ViewModel in the ViewModel component.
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

public final class RentalsTabViewModel_HiltModules {
  private RentalsTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set uses only the presence of this entry; the constant true is never inspected for
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalsTabViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(RentalsTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalsTabViewModel vm);
  }
}
