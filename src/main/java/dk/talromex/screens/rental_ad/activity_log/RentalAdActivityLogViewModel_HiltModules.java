/*
 * Registers RentalAdActivityLogViewModel with Hilt's view-model lookup in two halves: a binding
 * into the ViewModelComponent's ViewModel map, and a key-set entry in the
 * ActivityRetainedComponent that marks the class as available.
 */
package dk.talromex.screens.rental_ad.activity_log;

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

public final class RentalAdActivityLogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model itself, upcast to ViewModel, under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalAdActivityLogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdActivityLogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdActivityLogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }

  private RentalAdActivityLogViewModel_HiltModules() {}
}
