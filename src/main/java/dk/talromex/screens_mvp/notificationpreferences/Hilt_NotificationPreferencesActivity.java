/*
 * Adds dependency injection and saved-state support to a ScreenActivity used by
 * NotificationPreferencesActivity. The constructor registers a context-available listener, and
 * that listener calls inject() once. inject() gets the activity component from a lazily created
 * ActivityComponentManager and uses it to inject the activity's members. In onCreate, the
 * SavedStateHandleHolder is read from that same manager, and onDestroy clears it. The ViewModel
 * factory is wrapped so that ViewModels can be resolved through the activity component.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationPreferencesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Starts null and is filled on first access. It is volatile so the unlocked null check in
   * activityComponentManager() sees a fully built manager that another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private monitor used only to serialise creation of componentManager, so each activity
   * instance gets at most one manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body once, even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    // Returns the same instance as activityComponentManager(), typed as the general
    // GeneratedComponentManager interface.
    return activityComponentManager();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking. The outer check avoids locking once the manager exists. The inner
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

  /**
   * Creates the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    // Runs under the lock at most once per instance. Subclasses may override it to supply a
    // different manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, so calling this also creates the manager if it does not exist yet.
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set in onCreate and cleared in onDestroy. It stays null when the application is not a
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject() call during injection
      // does nothing.
      injected = true;
      ((NotificationPreferencesActivity_GeneratedInjector) generatedComponent()).injectNotificationPreferencesActivity(UnsafeCasts.<NotificationPreferencesActivity>unsafeCast(this));
    }
  }

  Hilt_NotificationPreferencesActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application does not implement GeneratedComponentManager, which leaves savedStateHandleHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder comes from the component manager rather than from a new object, so it is the
      // same one tied to this activity's component.
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only when the holder reports itself invalid. A holder that is
        // already valid keeps its existing extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Context-available listeners, and therefore inject(), run within super.onCreate. Injection is
    // therefore done before the holder is initialised.
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application is not a GeneratedComponentManager or when onCreate never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
