/*
 * Holds two nested holders for VerifyPhoneConfirmationViewModel: BindsModule maps it to the
 * androidx ViewModel type, and KeyModule.provide always returns true. Private constructors keep
 * all three from being instantiated.
 */
package dk.talromex.screens.users.phone;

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

public final class VerifyPhoneConfirmationViewModel_HiltModules {
  private VerifyPhoneConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPhoneConfirmationViewModel input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
