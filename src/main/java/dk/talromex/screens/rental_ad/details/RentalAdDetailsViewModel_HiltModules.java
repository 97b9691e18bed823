/*
 * Registers RentalAdDetailsViewModel with Hilt's view model lookup through two Dagger modules
 * inside a non-instantiable holder class. BindsModule, installed in ViewModelComponent, binds the
 * view model into the map keyed by its class. KeyModule, installed in ActivityRetainedComponent,
 * puts a true value under that same class key so the key set lists this view model.
 */
package dk.talromex.screens.rental_ad.details;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalAdDetailsViewModel_HiltModules {
  private RentalAdDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalAdDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RentalAdDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalAdDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
