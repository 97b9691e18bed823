/*
 * Injects RentalContractCompleteActivity's dependencies once its context becomes available, and
 * ties a saved-state holder to the activity's lifecycle. The constructor registers the inject
 * callback. inject() and initSavedStateHandleHolder() both go through componentManager(), which
 * builds a single ActivityComponentManager the first time either one needs it. onCreate fills
 * savedStateHandleHolder, and onDestroy passes it to clear().
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RentalContractCompleteActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager() sees a fully built
   * instance that another thread published.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body at most once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_RentalContractCompleteActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Called from the constructor so that the listener exists before the activity's context becomes
   * available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the field is set. The inner
    // check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested or repeated call sees true and returns without injecting
      // twice.
      injected = true;
      ((RentalContractCompleteActivity_GeneratedInjector) this.generatedComponent()).injectRentalContractCompleteActivity((RentalContractCompleteActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Creates the component manager here if inject() has not already done so.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so it may still be null if onCreate never reached
    // that step.
    if(savedStateHandleHolder != null){
      savedStateHandleHolder.clear();
    }
  }
}
