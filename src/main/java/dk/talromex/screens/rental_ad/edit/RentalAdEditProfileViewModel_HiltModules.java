/*
 * Registers RentalAdEditProfileViewModel with Hilt's view model lookup in two halves. BindsModule
 * adds the view model to a map of ViewModel bindings inside the ViewModelComponent. KeyModule adds
 * the class as a key to a key set inside the ActivityRetainedComponent, so the class is known
 * there before any view model is built.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdEditProfileViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it exists only to
   * group the two nested modules.
   */
  private RentalAdEditProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so a lookup by
     * RentalAdEditProfileViewModel.class yields an instance built by
     * RentalAdEditProfileViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; what matters is that the class key is present in the
      // key set.
      return true;
    }
  }
}
