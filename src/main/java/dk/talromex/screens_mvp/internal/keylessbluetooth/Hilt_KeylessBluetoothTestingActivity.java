/*
 * Base activity that adds Hilt injection to a ScreenActivity and links Hilt's saved-state and
 * view-model support to the activity lifecycle. The constructor registers a context-available
 * listener that calls inject. inject casts the activity component to
 * KeylessBluetoothTestingActivity_GeneratedInjector and injects the concrete
 * KeylessBluetoothTestingActivity. The component comes from an ActivityComponentManager that is
 * created on first use and shared by generatedComponent, componentManager and
 * initSavedStateHandleHolder. onCreate fetches the SavedStateHandleHolder after super.onCreate,
 * and onDestroy clears it.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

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

public abstract class Hilt_KeylessBluetoothTestingActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {

  /**
   * Volatile so that a thread reading it outside the lock in getComponentManager sees a fully
   * built manager; it stays null until first requested.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Monitor for the second, locked null check in getComponentManager; it guards only the creation
   * of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call in inject, so any later call to inject does nothing.
   */
  private boolean injected = false;

  /**
   * Null until onCreate runs, and set only when the application implements
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Delegates to the manager, so the first call also creates it.
   */
  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only from getComponentManager, inside the lock, while componentManager is still null.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Package-private, so only classes in this package can extend it; the listener is registered
   * here so injection runs once the activity's context is available.
   */
  Hilt_KeylessBluetoothTestingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The injected flag limits the cast and injection to one run per instance. The unsafe cast
   * assumes this object really is a KeylessBluetoothTestingActivity, and the component must
   * implement the injector interface or the cast throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeylessBluetoothTestingActivity_GeneratedInjector) generatedComponent())
          .injectKeylessBluetoothTestingActivity((KeylessBluetoothTestingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application implements GeneratedComponentManager. The field then stays null, and onDestroy
    // guards against that.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder comes from the component manager, so this call also creates the manager if it
      // does not yet exist.
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    // Null when the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so that Hilt's activity factory can fall back to it for
    // view models it does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
