/*
 * Base activity that connects DuplicateRideDetailsActivity to Hilt. A context-available listener
 * set up in the constructor calls inject(). inject() asks the lazily created
 * ActivityComponentManager for the component, casts it to
 * DuplicateRideDetailsActivity_GeneratedInjector and injects this activity at most once. After the
 * superclass's onCreate the saved-state holder is attached, and onDestroy clears it. The default
 * view model factory is replaced by Hilt's activity factory wrapping the inherited one.
 */
package dk.talromex.screens_mvp.ridesharing.create;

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

public abstract class Hilt_DuplicateRideDetailsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Marked volatile so the first, unsynchronized read in getComponentManager sees a fully built
   * manager or null.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Dedicated lock object that other code cannot synchronize on.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guard flag for inject(); once true, later calls skip injection.
   */
  private boolean injected = false;

  /**
   * Package-private, which keeps subclasses inside this package.
   */
  Hilt_DuplicateRideDetailsActivity() {
    super();

    _initHiltInternal();
  }

  // Injects this activity once a context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is created only if the application implements GeneratedComponentManager. Otherwise it remains null, and
    // onDestroy has nothing to release.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // When the holder reports itself invalid, it receives this activity's default creation
        // extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the manager that holds this activity's generated component.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Always goes through the one manager returned by getComponentManager.
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager using double-checked locking.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the delegate of Hilt's activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting. The cast that follows throws ClassCastException unless this object
      // is a DuplicateRideDetailsActivity.
      injected = true;
      ((DuplicateRideDetailsActivity_GeneratedInjector) generatedComponent()).injectDuplicateRideDetailsActivity((DuplicateRideDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, so the holder is read only once the base activity has been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when initSavedStateHandleHolder found the application was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
