/*
 * Registers RentalContractReviewDamageViewModel for Hilt's ViewModel lookup in two parts.
 * BindsModule maps the class key to the instance in the ViewModel component. KeyModule adds that
 * same key, with value true, to the activity-retained key set marking which classes may be created
 * this way.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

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

public final class RentalContractReviewDamageViewModel_HiltModules {
  /**
   * Only groups the two modules; it is never instantiated.
   */
  private RentalContractReviewDamageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalContractReviewDamageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalContractReviewDamageViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalContractReviewDamageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
