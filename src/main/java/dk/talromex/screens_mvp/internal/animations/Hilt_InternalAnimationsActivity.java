/*
 * Adds Hilt injection to a ScreenActivity subclass. The constructor registers a context-available
 * listener, which androidx runs during onCreate, and that listener injects the activity once
 * through a lazily created activity component. After onCreate the component's
 * SavedStateHandleHolder is given this activity's view-model creation extras, and onDestroy clears
 * the holder. getDefaultViewModelProviderFactory wraps the parent factory so view models can come
 * from the component.
 */
package dk.talromex.screens_mvp.internal.animations;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_InternalAnimationsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile for the double-checked locking in activityComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available listener fires again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays null when the application is not a GeneratedComponentManager. onDestroy then skips
   * clearing it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet. Supplying the current creation extras lets
      // SavedStateHandle-backed view models be built for this instance.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application has no component, where
    // initSavedStateHandleHolder never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /** Returns the component manager, creating it on first use. */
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

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * makes sure injection happens before any subclass onCreate body runs.
   */
  Hilt_InternalAnimationsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Inject the Activity when its context becomes available. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InternalAnimationsActivity_GeneratedInjector) this.generatedComponent()).injectInternalAnimationsActivity(UnsafeCasts.<InternalAnimationsActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when injection has already happened and the component manager
    // exists.
    initSavedStateHandleHolder();
  }
}
