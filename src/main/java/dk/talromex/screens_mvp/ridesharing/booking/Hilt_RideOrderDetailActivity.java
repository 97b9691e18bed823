/*
 * Makes RideOrderDetailActivity an injection target by giving it an ActivityComponentManager,
 * which is created lazily under double-checked locking and then shared by injection, the ViewModel
 * factory and the saved-state setup. The constructor registers a context-available listener, and
 * that listener calls inject(), which fills the activity's fields exactly once. In onCreate, if
 * the Application is itself a GeneratedComponentManager, a SavedStateHandleHolder is taken from
 * the manager and given creation extras when it is invalid. onDestroy clears that holder. The
 * default ViewModel factory is wrapped so view models can be supplied through the component.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RideOrderDetailActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager. The field is volatile, so the first check,
   * which runs without the lock, sees only a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Hook that getComponentManager calls only while the field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated inside the lock because two threads can both pass the first check.
        // Without it, each thread would build its own manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Generated ViewModel helpers
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so that factory is still available to
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("unused")
  Hilt_RideOrderDetailActivity() {
    // Registers injection at construction time, so it is in place before any context-available
    // dispatch.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          @SuppressWarnings("UngroupedOverloads")
          public void onContextAvailable(Context context) {
            // Every dispatch of the callback goes through inject(). The injected flag there keeps
            // repeat dispatches from injecting again.
            inject();
          }
        });
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant call finds it true and does
      // nothing. The next line casts the component to RideOrderDetailActivity_GeneratedInjector
      // and casts this to RideOrderDetailActivity.
      injected = true;
      ((RideOrderDetailActivity_GeneratedInjector) generatedComponent()).injectRideOrderDetailActivity((RideOrderDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // For apps using ViewModels
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the Application is not a GeneratedComponentManager, savedStateHandleHolder stays null,
    // and onDestroy then skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that still has valid extras keeps
      // them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so default creation extras come from an activity whose base setup
    // has finished.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose Application did not set up a holder in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * False until inject() first runs, and never reset afterward.
   */
  private boolean injected = false;
}
