/*
 * Registers YourCarsTabViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, places the view model in Hilt's ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, contributes that class key, mapped to true, to Hilt's
 * key set. The enclosing class cannot be instantiated.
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

public final class YourCarsTabViewModel_HiltModules {
  private YourCarsTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger uses the incoming YourCarsTabViewModel, upcast to ViewModel, as the
     * map value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(YourCarsTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourCarsTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YourCarsTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
