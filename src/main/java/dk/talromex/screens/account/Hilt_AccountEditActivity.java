/*
 * Supplies AccountEditActivity with its dependencies. A listener added in the constructor triggers
 * inject() once a context is available. inject() runs at most once and passes the activity to the
 * AccountEditActivity_GeneratedInjector obtained from the lazily created component. The same
 * component manager provides the SavedStateHandleHolder, which onCreate() seeds with creation
 * extras when it is invalid and onDestroy() clears. The default view-model factory is routed
 * through Hilt.
 */
package dk.talromex.screens.account;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_AccountEditActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so another thread never sees a half-published manager after the unlocked null check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: at most one manager is ever created, and every call after the first
    // skips the lock.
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
   * Overridable, but getComponentManager() calls it only while the field is still null, so at most
   * once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_AccountEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs inside ComponentActivity.onCreate, so dependencies are in place before the rest of
        // the subclass's onCreate.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second call, whether from the listener or a subclass, does
      // nothing.
      injected = true;
    ((AccountEditActivity_GeneratedInjector) generatedComponent()).injectAccountEditActivity(UnsafeCasts.<AccountEditActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // When the Application is not a component manager, the holder is left null and onDestroy()
      // then skips clearing.
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
