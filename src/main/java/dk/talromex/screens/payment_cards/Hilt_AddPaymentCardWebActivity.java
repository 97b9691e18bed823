/*
 * Serves as the base activity that connects an AddPaymentCardWebActivity to its dependency
 * component and its view-model factory. The constructor registers a listener, so injection runs
 * once a context becomes available, and the injected flag limits it to a single run. The component
 * manager is created lazily under double-checked locking and also supplies the saved-state holder,
 * which onCreate prepares and onDestroy clears.
 */
package dk.talromex.screens.payment_cards;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.web.TalroMexWebScreenActivity;
import dk.talromex.screens.web.TalroMexWebScreenArgs;
import dk.talromex.screens.web.TalroMexWebScreenContents;
import dk.talromex.screens.web.TalroMexWebScreenViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AddPaymentCardWebActivity<Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> extends TalroMexWebScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the unlocked read in activityComponentManager only ever sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddPaymentCardWebActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The unlocked check handles the common case cheaply, and the second check inside the lock
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // A holder that is not yet usable gets this activity's creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory as the delegate, so the view models this activity asks for go
    // through the Hilt factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the component call, so any later call to inject skips injection
    // entirely.
    if (!injected) {
      injected = true;
      ((AddPaymentCardWebActivity_GeneratedInjector) generatedComponent()).injectAddPaymentCardWebActivity((AddPaymentCardWebActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; onDestroy checks the holder for null because this step may never
    // have been reached.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
