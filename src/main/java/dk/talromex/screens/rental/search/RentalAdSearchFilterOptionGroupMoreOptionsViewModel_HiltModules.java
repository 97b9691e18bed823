/*
 * Registers RentalAdSearchFilterOptionGroupMoreOptionsViewModel with the view model machinery. One
 * module maps the class to the view model in ViewModelComponent. The other adds the class key with
 * the value true to a key set in ActivityRetainedComponent.
 */
package dk.talromex.screens.rental.search;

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

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules {
  /**
   * The private constructor means this class only serves as a holder for the two nested modules.
   */
  private RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the HiltViewModelMap, keyed lazily by its class, so the map can be
     * filled without loading that class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalAdSearchFilterOptionGroupMoreOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdSearchFilterOptionGroupMoreOptionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true has no meaning of its own. Only the class key's presence in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RentalAdSearchFilterOptionGroupMoreOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
