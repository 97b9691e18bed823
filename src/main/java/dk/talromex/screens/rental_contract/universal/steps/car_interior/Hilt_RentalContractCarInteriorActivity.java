/*
 * Base activity for the car interior step that injects the concrete
 * RentalContractCarInteriorActivity from a lazily created activity component and manages a
 * SavedStateHandleHolder. The constructor registers a listener, so inject() runs once the
 * activity's context is available. inject() casts the component to
 * RentalContractCarInteriorActivity_GeneratedInjector and passes the activity in. onCreate takes
 * the holder from the component manager and onDestroy clears it. The default ViewModel factory is
 * replaced by one that wraps the superclass factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalContractCarInteriorActivity<
  Args extends ScreenArgs, 
  Contents extends ScreenContents, 
  ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that, under the double-checked locking in activityComponentManager(), a thread
   * that reads it as non-null sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject() sets this before the injector call, so the component injects this activity at most
   * once. If that call throws, no later call retries.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * The outer null test skips the lock on every call after the first. The inner test stops two
   * threads that both saw null from each creating a manager.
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

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory is passed in as the delegate that DefaultViewModelFactories wraps, so
    // ViewModels the wrapper does not serve still come from it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractCarInteriorActivity_GeneratedInjector) generatedComponent()).injectRentalContractCarInteriorActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private class InjectingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    InjectingContextListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      Hilt_RentalContractCarInteriorActivity.this.inject();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new InjectingContextListener());
  }

  /**
   * The listener is registered here, before any lifecycle callback, so no context can become
   * available without triggering inject().
   */
  Hilt_RentalContractCarInteriorActivity() {
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder stays null when the application is not a GeneratedComponentManager, so this guard is
    // required.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is only created when the application implements GeneratedComponentManager. Otherwise onDestroy skips
    // it.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
