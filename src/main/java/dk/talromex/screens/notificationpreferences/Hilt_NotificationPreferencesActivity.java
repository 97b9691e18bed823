/*
 * Ties NotificationPreferencesActivity to its dependency graph. One componentManager per activity,
 * created lazily on first use, supplies the object that injects the concrete activity as soon as a
 * context is available. The constructor registers a context-available listener that calls
 * inject(), and the injected flag limits that to a single run. After super.onCreate, the manager's
 * getSavedStateHandleHolder() result is kept in savedStateHandleHolder and, when its isInvalid() check is true, given the default
 * view-model creation extras; onDestroy calls clear() on it only if onCreate reached that step.
 */
package dk.talromex.screens.notificationpreferences;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_NotificationPreferencesActivity<
        Args extends ScreenArgs,
        Contents extends ScreenContents,
        ViewModel extends ScreenViewModel<Args, Contents>>
        extends ScreenActivity<Args, Contents, ViewModel>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees the fully built object another
   * thread stored.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
    // Double-checked locking to ensure thread safety of componentManager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  Hilt_NotificationPreferencesActivity() {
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());

    }

  }

  protected void inject() {
    // The guard keeps injection to one run per activity, even if the listener fires again or a
    // subclass calls inject() directly.
    if (!injected) {
      injected = true;
      NotificationPreferencesActivity_GeneratedInjector injector = ((NotificationPreferencesActivity_GeneratedInjector) generatedComponent());

      NotificationPreferencesActivity notificationPreferencesActivity = (NotificationPreferencesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

      injector.injectNotificationPreferencesActivity(notificationPreferencesActivity);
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in alongside the activity, so DefaultViewModelFactories.getActivityFactory receives both when
    // building the factory returned here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
