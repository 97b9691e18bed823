/*
 * Base activity for the video player screen that connects it to dependency injection. The
 * constructor registers a context-available listener that calls inject() once. inject() asks the
 * lazily built ActivityComponentManager for the activity component and passes the activity to
 * VideoPlayerActivity_GeneratedInjector. The same manager supplies a SavedStateHandleHolder, which
 * onCreate prepares and onDestroy clears. getDefaultViewModelProviderFactory wraps the superclass
 * factory so that view models can be resolved through the component.
 */
package dk.talromex.screens_mvp.video_player;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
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

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_VideoPlayerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked first read in getComponentManager sees either null or a fully built
   * manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating the manager, so locking does not contend with other code that
   * synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the component manager, creating it on first access under double-checked locking.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Registering the listener here means injection happens without a subclass having to call
   * anything.
   */
  Hilt_VideoPlayerActivity() {
    super();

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

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder is only fetched when the application is itself a GeneratedComponentManager.
   * Otherwise the field stays null and onDestroy skips clearing it. An invalid holder gets the
   * default creation extras so that SavedStateHandles can still be built from it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so that a subclass can supply its own manager. getComponentManager calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through as the fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guards inject() so the injector runs only once, even if the context-available listener fires
   * again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) this.generatedComponent()).injectVideoPlayerActivity(UnsafeCasts.<VideoPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, so the holder is prepared once the superclass setup has finished.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when initSavedStateHandleHolder found an application that is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
