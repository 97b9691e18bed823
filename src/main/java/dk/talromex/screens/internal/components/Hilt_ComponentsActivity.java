/*
 * Base class for ComponentsActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject(), which casts the activity component to
 * ComponentsActivity_GeneratedInjector and has it fill the activity at most once. The component
 * manager is created lazily on first use by componentManager(), generatedComponent() or
 * initSavedStateHandleHolder(). onCreate sets up the SavedStateHandleHolder after the superclass
 * onCreate, and onDestroy clears it. getDefaultViewModelProviderFactory routes view model creation
 * through Hilt's activity factory.
 */
package dk.talromex.screens.internal.components;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

/**
 * Generated base of {@link ComponentsActivity}; injects the activity through the generated
 * component as soon as a context is available.
 */
public abstract class Hilt_ComponentsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in activityComponentManager() sees a fully built manager
   * written by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Private lock object used only around creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the activity is injected at most once per instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the first check skips the lock once the manager exists, and the second
   * check under the lock stops two threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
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
   * Protected so a subclass can supply a different manager; it is called at most once per
   * activity, under the lock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    // The holder is only set up when the application provides a generated component.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Creation extras are handed over only when isInvalid() reports true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  Hilt_ComponentsActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity dispatches its
    // context-available callbacks.
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs first; only then are the holder and
    // getDefaultViewModelCreationExtras() used.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // The superclass teardown runs before the holder is cleared.
    super.onDestroy();
    // Stays null when the application did not implement GeneratedComponentManager, or when onCreate never got as far as
    // setting up the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: view models in Hilt's key set are created through the
    // component, and others fall back to the wrapped factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the cast and injector call, so a nested inject() made while injection runs
      // returns at once.
      injected = true;
      ((ComponentsActivity_GeneratedInjector) generatedComponent()).injectComponentsActivity((ComponentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
