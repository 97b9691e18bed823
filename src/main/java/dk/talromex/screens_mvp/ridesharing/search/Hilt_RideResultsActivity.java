/*
 * Base class for RideResultsActivity that ties Hilt injection into the ScreenActivity lifecycle.
 * The constructor registers a listener that runs inject() as soon as a context is available, and
 * inject() injects this activity once through the component cast to
 * RideResultsActivity_GeneratedInjector. A single lazily built component manager backs
 * componentManager(), generatedComponent() and the SavedStateHandleHolder. onCreate sets up that
 * holder and onDestroy clears it, and the default ViewModel factory is wrapped so that ViewModels
 * can be served from the component.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideResultsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread reading it outside the lock never sees a partly constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run its body only on the first call, however many times the context callback
   * fires.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the fast path avoids the lock once the manager is set, and the
    // second check under the lock keeps creation to a single manager.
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

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the factory from the superclass, which remains the fallback
    // for other ViewModels.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injection call, so any nested call to inject() during injection does
      // nothing.
      injected = true;
      ((RideResultsActivity_GeneratedInjector) generatedComponent())
          .injectRideResultsActivity((RideResultsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only after super.onCreate has run.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because initSavedStateHandleHolder then leaves the
    // field unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          activityComponentManager().getSavedStateHandleHolder();
      // A holder still marked invalid is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RideResultsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
