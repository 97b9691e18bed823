/*
 * Base activity that wires Hilt injection into DuplicateRideActivity. The constructor registers a
 * context-available listener whose inject() call fetches the activity component through the lazily
 * built ActivityComponentManager. It casts that component to
 * DuplicateRideActivity_GeneratedInjector and injects this activity, guarded so this happens once.
 * onCreate attaches the saved-state holder after the superclass finishes and onDestroy clears it.
 * View models are created through Hilt's activity factory, which wraps the default one.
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

public abstract class Hilt_DuplicateRideActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first check in getComponentManager never sees a partly constructed
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * A private monitor, so no outside code can hold the lock used for lazy creation.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so a repeated call to inject() does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_DuplicateRideActivity() {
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
    // The holder is set up only when the application implements GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given the activity's default view model creation extras before use.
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
    // Delegates to the single manager held by this activity.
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
    // Hilt's activity factory receives the superclass's default factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flipped before the injector call. The cast that follows requires this object to be a
      // DuplicateRideActivity, otherwise a ClassCastException is thrown.
      injected = true;
      ((DuplicateRideActivity_GeneratedInjector) generatedComponent()).injectDuplicateRideActivity((DuplicateRideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is obtained once the base activity has been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, since initSavedStateHandleHolder then leaves it
    // unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
