/*
 * Registers AccountEditViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts it into the ViewModel map of the view-model component under its class key.
 * KeyModule adds the same class key to the key set of the activity-retained component.
 */
package dk.talromex.screens.account;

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

public final class AccountEditViewModel_HiltModules {
  private AccountEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every key-set entry carries this same constant, so only the class key tells one entry from
      // another.
      return true;
    }
  }
}
