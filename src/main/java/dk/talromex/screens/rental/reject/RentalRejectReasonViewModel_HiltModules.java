/*
 * Registers the reason view model with Hilt's view model lookup in two parts. KeyModule
 * contributes the class as a lazy key flagged true in the activity-retained scope, so the set of
 * known view models can be consulted without creating any. BindsModule maps the same lazy class
 * key to the concrete instance, typed as ViewModel, inside the view model scope.
 */
package dk.talromex.screens.rental.reject;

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

public final class RentalRejectReasonViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private RentalRejectReasonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalRejectReasonViewModel.class)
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
    @LazyClassKey(RentalRejectReasonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalRejectReasonViewModel vm);
  }
}
