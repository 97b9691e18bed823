/*
 * Base activity for ShowcaseDateTimesActivity's injection. The constructor registers a
 * context-available listener that runs inject() once, passing this activity to the component from
 * generatedComponent(). The ActivityComponentManager is created lazily under a lock and shared by
 * generatedComponent, componentManager and initSavedStateHandleHolder. onCreate takes a SavedStateHandleHolder
 * holder from that manager, and onDestroy calls its clear() only when one was taken.
 */
package dk.talromex.screens.internal.datetimes;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ShowcaseDateTimesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in activityComponentManager sees a fully published
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from running a second time if the listener fires again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the second check inside the lock keeps two threads that both passed
    // the first check from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Forces initialization of the SavedStateHandle bound to the instance of this ComponentActivity.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate never reached initSavedStateHandleHolder, because that is the only place
    // the holder is set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Injects dependencies once a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The listener is registered here so that it is in place before the activity's context becomes
   * available.
   */
  Hilt_ShowcaseDateTimesActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call returns at once.
      injected = true;
      ((ShowcaseDateTimesActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) this).generatedComponent()).injectShowcaseDateTimesActivity((ShowcaseDateTimesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
