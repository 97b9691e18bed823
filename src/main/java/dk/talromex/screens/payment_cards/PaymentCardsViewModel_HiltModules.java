/*
 * Makes PaymentCardsViewModel findable by Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, binds the instance into a map under its class key as a
 * ViewModel. KeyModule, in the activity-retained component, puts that class key into the key set
 * with the constant true. All three classes have private constructors, so none can be instantiated
 * from outside.
 */
package dk.talromex.screens.payment_cards;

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

public final class PaymentCardsViewModel_HiltModules {
  private PaymentCardsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentCardsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
