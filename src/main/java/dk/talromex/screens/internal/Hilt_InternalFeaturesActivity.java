/*
 * Base class for InternalFeaturesActivity that triggers its field injection as soon as a Context
 * is available. It reaches a component through a lazily created ActivityComponentManager. inject() casts
 * generatedComponent() and runs at most once per instance because of the injected flag. onCreate
 * and onDestroy bracket the life of savedStateHandleHolder, which is fetched from the same
 * manager.
 */
package dk.talromex.screens.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_InternalFeaturesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Registering the context-available listener in the constructor means injection runs while the
   * activity is being created, before any code in this class's onCreate.
   */
  Hilt_InternalFeaturesActivity() {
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

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * manager, and the second check under componentManagerLock stops two threads from each creating
   * one.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * The flag is set before injecting, so a repeated callback or a later explicit call does
   * nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InternalFeaturesActivity_GeneratedInjector) generatedComponent()).injectInternalFeaturesActivity((InternalFeaturesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the default creation extras exist; they are handed to the
    // holder only when its isInvalid() returns true.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The local copy and null check skip clear() when onCreate never assigned the holder.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
