/*
 * Makes ForgottenPasswordViewModel a Hilt view model. BindsModule, in the ViewModelComponent,
 * binds the class into the class-keyed view model map from which Hilt creates it. KeyModule, in
 * the ActivityRetainedComponent, contributes true under the same class key to the key set that
 * Hilt's view model factory checks to decide which classes it builds itself.
 */
package dk.talromex.screens.onboarding;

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

/**
 * Modules that bind {@link ForgottenPasswordViewModel} as a view model and provide its key.
 */
public final class ForgottenPasswordViewModel_HiltModules {
  private ForgottenPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgottenPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgottenPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgottenPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
