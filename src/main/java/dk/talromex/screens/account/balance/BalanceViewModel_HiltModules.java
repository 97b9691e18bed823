/*
 * Groups two holders for BalanceViewModel. KeyModule's provide() always returns true, and
 * BindsModule declares an abstract binds from BalanceViewModel to ViewModel. All three classes
 * have private constructors.
 */
package dk.talromex.screens.account.balance;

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

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceViewModel.class)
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
    @LazyClassKey(BalanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BalanceViewModel viewModel);
  }
}
