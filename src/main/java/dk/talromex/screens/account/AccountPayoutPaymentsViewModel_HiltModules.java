/*
 * Registers AccountPayoutPaymentsViewModel with Hilt's view-model lookup through two nested
 * modules. One binds the view model into a class-keyed map in the view-model component; the other
 * adds the same class key, with a marker value, in the activity-retained component.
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

public final class AccountPayoutPaymentsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private AccountPayoutPaymentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountPayoutPaymentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPayoutPaymentsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("deprecation")
    @Provides
    @IntoMap
    @LazyClassKey(AccountPayoutPaymentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the class key in the key set carries meaning.
      return true;
    }
  }
}
