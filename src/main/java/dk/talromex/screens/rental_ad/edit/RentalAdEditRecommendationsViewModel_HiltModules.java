/*
 * Registers RentalAdEditRecommendationsViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the ViewModelComponent, maps the class key to the concrete view model
 * as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same class key
 * to a key set, so the view model class is known there before any instance exists.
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

public final class RentalAdEditRecommendationsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two nested modules.
   */
  private RentalAdEditRecommendationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so a lookup by
     * RentalAdEditRecommendationsViewModel.class yields an instance built by
     * RentalAdEditRecommendationsViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RentalAdEditRecommendationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdEditRecommendationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdEditRecommendationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data; what counts is that the class key appears in the key
      // set.
      return true;
    }
  }
}
