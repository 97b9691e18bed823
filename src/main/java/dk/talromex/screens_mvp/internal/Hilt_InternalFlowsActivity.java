/*
 * Adds dependency injection to a generic screen activity for InternalFlowsActivity. A
 * context-available listener registered in the constructor calls inject(), which runs at most
 * once, looks up the component through a lazily built ActivityComponentManager, and hands this
 * activity to InternalFlowsActivity_GeneratedInjector. The manager also provides the
 * SavedStateHandleHolder, which onCreate fills and onDestroy clears. View models use a Hilt
 * factory that wraps the superclass factory. Only classes in this package can extend it, and the
 * concrete instance must be an InternalFlowsActivity for inject() to succeed.
 */
package dk.talromex.screens_mvp.internal;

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

public abstract class Hilt_InternalFlowsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Assigned at most once by getComponentManager. Being volatile makes the unlocked fast-path read
   * safe.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Null whenever the application is not a GeneratedComponentManager, so onDestroy checks it
   * before calling clear().
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * A private lock object that guards only the creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection, so a repeated call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_InternalFlowsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as a context is attached to the activity
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InternalFlowsActivity.this.inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked creation: unlocked reads after the first call, and one manager even when
   * threads race. Because the method is final, subclasses customize only createComponentManager.
   */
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
   * Invoked at most once per activity, under componentManagerLock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * A cast failure here leaves injected set to true, so no second attempt is made.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      InternalFlowsActivity_GeneratedInjector generatedInjector = ((InternalFlowsActivity_GeneratedInjector) generatedComponent());
      InternalFlowsActivity internalFlowsActivity = (InternalFlowsActivity) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectInternalFlowsActivity(internalFlowsActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate so the view-model creation extras can be read; it does nothing
    // unless the application implements GeneratedComponentManager.
    initSavedStateHandleHolder();
  }

  /**
   * Skips clear() when no holder was obtained in onCreate.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
