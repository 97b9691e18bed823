/*
 * Base activity that connects CreateRentalAdWebActivity to Hilt on top of TalroMexWebScreenActivity.
 * Its constructor registers a listener that calls inject() once the context is available. inject()
 * then takes the component from the lazily built component manager and injects the activity, and a
 * flag makes sure this happens only once. onCreate builds the saved-state holder from the same
 * manager, and onDestroy calls clear() on it.
 */
package dk.talromex.screens.rental_ad.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.web.TalroMexWebScreenActivity;
import dk.talromex.screens.web.TalroMexWebScreenArgs;
import dk.talromex.screens.web.TalroMexWebScreenContents;
import dk.talromex.screens.web.TalroMexWebScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CreateRentalAdWebActivity<Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> extends TalroMexWebScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in activityComponentManager publishes a fully
   * built object to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injection call, so a repeated or reentrant inject() does nothing.
   */
  private boolean injected = false;

  Hilt_CreateRentalAdWebActivity() {
    _initHiltInternal();
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Hilt component manager
   * Thread-safe
   * @return The component manager
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateRentalAdWebActivity_GeneratedInjector) generatedComponent()).injectCreateRentalAdWebActivity((CreateRentalAdWebActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate never reached initSavedStateHandleHolder, in which case the call to clear() is
    // skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
