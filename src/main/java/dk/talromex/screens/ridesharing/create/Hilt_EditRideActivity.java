/*
 * Base activity that connects EditRideActivity to a Dagger Hilt activity component and leaves
 * ScreenActivity's Args, Contents and ViewModel parameters as they are. A context-available
 * listener added in the constructor triggers inject, which reaches the component through a lazily
 * built ActivityComponentManager and fills the activity's fields at most once. After onCreate, the
 * component's saved-state holder is given view-model creation extras if it is invalid, and it is
 * cleared again in onDestroy. The default view-model factory is also wrapped around the component.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_EditRideActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  Hilt_EditRideActivity() {
    super();
    _initHiltInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through activityComponentManager, so the manager is created on the first call
    // and the same one is returned afterwards.
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Declared volatile because activityComponentManager reads it outside the lock on its fast path.
   */
  private volatile ActivityComponentManager componentManager;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Created lazily; the second check runs under componentManagerLock.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      // Extras are only filled in when the holder is invalid; a valid holder is left alone.
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    // The guard makes repeated inject calls no-ops, so the activity's fields are written once per
    // instance.
    if (!injected) {
      injected = true;
      ((EditRideActivity_GeneratedInjector) generatedComponent()).injectEditRideActivity(UnsafeCasts.<EditRideActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory instead of replacing it, keeping it as the fallback for view
    // models the component does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
