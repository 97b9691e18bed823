/*
 * An activity base class that sets itself up lazily and injects its dependencies once. The
 * constructor registers a listener so inject runs when a context becomes available. The component
 * manager is created on first use under double-checked locking, and later calls reuse that same
 * instance. After onCreate, the class fetches a saved-state holder from the manager and may hand
 * it the default creation extras. onDestroy then calls a() on that holder.
 */
package dk.talromex.screens.ridesharing.details;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RideDetailsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that a thread passing the unlocked check below sees a fully published
   * manager, never a half-built one.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops a second
    // manager being made when two threads both find null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RideDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens in the first context-available callback, not inside the constructor
    // itself.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only when b() returns true does the holder receive the default creation extras through c().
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
    // The flag makes later calls no-ops, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((RideDetailsActivity_GeneratedInjector) generatedComponent()).injectRideDetailsActivity((RideDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate. If onCreate never ran, the holder is still null, which is
    // why onDestroy checks for null before calling a().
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
